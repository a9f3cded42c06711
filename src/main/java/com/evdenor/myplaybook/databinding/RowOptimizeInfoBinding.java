/*
 * Holds typed references to the two image views and the projections text view of the
 * row_optimize_info layout, whose root is a ConstraintLayout. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing view to bind. Both paths end in bind,
 * the only caller of the private constructor, which looks up every child first. A row missing any
 * of the three children therefore fails when it is bound, not later when a field is read.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class RowOptimizeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOpponentOptimized;

  @NonNull
  public final ImageView ivPlayerOptimized;

  @NonNull
  public final TextView tvProjections;

  private RowOptimizeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOpponentOptimized, @NonNull ImageView ivPlayerOptimized,
      @NonNull TextView tvProjections) {
    this.rootView = rootView;
    this.ivOpponentOptimized = ivOpponentOptimized;
    this.ivPlayerOptimized = ivPlayerOptimized;
    this.tvProjections = tvProjections;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptimizeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOptimizeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters and never attaches the view itself.
    // The view is added by hand below only when attachToParent is true, so passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_optimize_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOptimizeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the child being searched for, so a break leaves it naming
    // the first missing child. For example, if iv_opponent_optimized is found but
    // iv_player_optimized is not, the block exits at the second check. The message then ends with
    // the resource name of iv_player_optimized, and tv_projections is never looked up.
    missingId: {
      id = R.id.iv_opponent_optimized;
      ImageView ivOpponentOptimized = ViewBindings.findChildViewById(rootView, id);
      if (ivOpponentOptimized == null) {
        break missingId;
      }

      id = R.id.iv_player_optimized;
      ImageView ivPlayerOptimized = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerOptimized == null) {
        break missingId;
      }

      id = R.id.tv_projections;
      TextView tvProjections = ViewBindings.findChildViewById(rootView, id);
      if (tvProjections == null) {
        break missingId;
      }

      return new RowOptimizeInfoBinding((ConstraintLayout) rootView, ivOpponentOptimized,
          ivPlayerOptimized, tvProjections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
