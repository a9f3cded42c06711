/*
 * Wraps the stat_year_cell layout, exposing its LinearLayout root, a background container and a
 * year text view. bind looks up backgroundContainer and then yearTextView, and stops at the first
 * one missing. It throws with that child's resource name, so a returned binding never holds a null
 * field.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class StatYearCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundContainer;

  /**
   * Set by bind to the root view itself, so it is the same LinearLayout as getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView yearTextView;

  private StatYearCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundContainer, @NonNull LinearLayout rootLayout,
      @NonNull TextView yearTextView) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.rootLayout = rootLayout;
    this.yearTextView = yearTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatYearCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatYearCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is the explicit addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stat_year_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatYearCellBinding bind(@NonNull View rootView) {
    // id holds the view that is being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // backgroundContainer is checked first, so when both children are absent the exception names
      // backgroundContainer, not yearTextView.
      id = R.id.backgroundContainer;
      LinearLayout backgroundContainer = ViewBindings.findChildViewById(rootView, R.id.backgroundContainer);
      if (backgroundContainer == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root that is not a LinearLayout but does contain
      // backgroundContainer therefore throws ClassCastException before yearTextView is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.yearTextView;
      TextView yearTextView = ViewBindings.findChildViewById(rootView, R.id.yearTextView);
      if (yearTextView == null) {
        break missingId;
      }

      return new StatYearCellBinding((LinearLayout) rootView, backgroundContainer, rootLayout,
          yearTextView);
    }
    // id holds whichever lookup failed. For example, with backgroundContainer present and
    // yearTextView absent, id is R.id.yearTextView, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
