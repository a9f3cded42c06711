/*
 * Wraps the ssa_row_header layout, whose root is a ConstraintLayout, and exposes its ImageView and
 * LinearLayout children as final fields. Callers get an instance in one of two ways: from inflate,
 * which builds the view tree and hands it to bind, or from bind directly on a tree they already
 * hold. bind resolves both children before constructing, so a returned instance never holds a null
 * view.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class SsaRowHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView optimalIcon;

  @NonNull
  public final LinearLayout playerImageView;

  private SsaRowHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView optimalIcon,
      @NonNull LinearLayout playerImageView) {
    this.rootView = rootView;
    this.optimalIcon = optimalIcon;
    this.playerImageView = playerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsaRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsaRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so root is the inflated layout and not the parent. A given
    // parent only supplies layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.ssa_row_header, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsaRowHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id. For
    // example, if optimal_icon is absent, playerImageView is never searched.
    missingId: {
      id = R.id.optimal_icon;
      ImageView optimalIcon = ViewBindings.findChildViewById(rootView, id);
      if (optimalIcon == null) {
        break missingId;
      }

      id = R.id.playerImageView;
      LinearLayout playerImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children were found.
      return new SsaRowHeaderBinding((ConstraintLayout) rootView, optimalIcon, playerImageView);
    }
    // getResourceName turns the saved id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
