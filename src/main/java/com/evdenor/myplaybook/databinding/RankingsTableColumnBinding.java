/*
 * Binds the rankings_table_column layout, rooted at a ConstraintLayout, to an object exposing one
 * descendant, a LinearLayout with id playerImageView. inflate inflates without attaching,
 * optionally adds the root to a parent, and then calls bind. bind throws with the id's resource
 * name if that child is absent and otherwise builds the instance, so the field is always non-null.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class RankingsTableColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LinearLayout, so the element with this id in the layout must be a LinearLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout playerImageView;

  private RankingsTableColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout playerImageView) {
    this.rootView = rootView;
    this.playerImageView = playerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingsTableColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingsTableColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rankings_table_column, parent, false);
    // attachToParent requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingsTableColumnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.playerImageView;
      // findChildViewById returns null when no descendant has this id, which leads to the throw
      // after the block.
      LinearLayout playerImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageView == null) {
        break missingId;
      }

      // The root is cast without a lookup and throws ClassCastException unless it is a
      // ConstraintLayout.
      return new RankingsTableColumnBinding((ConstraintLayout) rootView, playerImageView);
    }
    // Produces a package:type/entry name, here com.evdenor.myplaybook:id/playerImageView, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
