/*
 * Binds the goat_dialog_layout view tree to typed fields: a ConstraintLayout root and two
 * TextViews, one for a title and one for a description. inflate creates the tree and passes it to
 * bind, which looks up both text views by id. If either is absent it throws, naming the missing
 * id, so every instance that is built holds all three views.
 */
package com.evdenor.fp_upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_upgrade.R;

/**
 * A view binding class for the layout file {@code goat_dialog_layout.xml}.
 */
public final class GoatDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoatDialogDesc;

  @NonNull
  public final TextView tvGoatDialogTitle;

  private GoatDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoatDialogDesc, @NonNull TextView tvGoatDialogTitle) {
    this.rootView = rootView;
    this.tvGoatDialogDesc = tvGoatDialogDesc;
    this.tvGoatDialogTitle = tvGoatDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoatDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoatDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goat_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoatDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path, with id
    // still set to the last lookup tried. For example, if the description is found but the title
    // is not, id is tv_goat_dialog_title.
    missingId: {
      id = R.id.tv_goat_dialog_desc;
      TextView tvGoatDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoatDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_goat_dialog_title;
      TextView tvGoatDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoatDialogTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new GoatDialogLayoutBinding((ConstraintLayout) rootView, tvGoatDialogDesc,
          tvGoatDialogTitle);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
