/*
 * Binds the row_upgrade_perks view tree: a LinearLayout holding a checkmark ImageView and a promo
 * TextView. inflate creates the tree from the layout and hands it to bind. bind resolves both
 * children by id before building an instance, so each instance holds non-null references to all
 * three views.
 */
package com.evdenor.fp_upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_upgrade.R;

/**
 * A view binding class for the layout file {@code row_upgrade_perks.xml}.
 */
public final class RowUpgradePerksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final TextView promoText;

  private RowUpgradePerksBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkmark,
      @NonNull TextView promoText) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.promoText = promoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUpgradePerksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call inflates a new, independent tree and binding. parent is used only for layout
   * parameters unless attachToParent is true, in which case it must be non-null.
   */
  @NonNull
  public static RowUpgradePerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_upgrade_perks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUpgradePerksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // checkmark is checked before promo_text, so if both are missing only checkmark appears in the
    // exception message.
    missingId: {
      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.promo_text;
      TextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, but only once both
      // children have been found.
      return new RowUpgradePerksBinding((LinearLayout) rootView, checkmark, promoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
