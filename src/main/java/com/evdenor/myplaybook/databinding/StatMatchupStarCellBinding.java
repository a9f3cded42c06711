/*
 * Wraps the stat_matchup_star_cell layout so callers reach its LinearLayout root, a background
 * container, a rating bar and a sub text as typed final fields instead of searching by id. Both
 * inflate overloads hand the new tree to bind, which looks the three children up in a fixed order.
 * It then either builds the binding or throws, naming the first child it could not find, so a
 * returned binding always has every field set.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class StatMatchupStarCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundContainer;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Not a child view: bind stores the root view itself here, so rootLayout and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView subText;

  private StatMatchupStarCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundContainer, @NonNull AppCompatRatingBar ratingBar,
      @NonNull LinearLayout rootLayout, @NonNull TextView subText) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.ratingBar = ratingBar;
    this.rootLayout = rootLayout;
    this.subText = subText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatMatchupStarCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree comes back detached and with no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatMatchupStarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the parent only lets the inflater build
    // layout params for the root. A parent must be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stat_matchup_star_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatMatchupStarCellBinding bind(@NonNull View rootView) {
    // id holds the view that is being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.backgroundContainer;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // id, which is what lets each step fall through to the break.
      LinearLayout backgroundContainer = ViewBindings.findChildViewById(rootView, R.id.backgroundContainer);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, which ends bind
      // without the named-id message and before subText is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, R.id.subText);
      if (subText == null) {
        break missingId;
      }

      return new StatMatchupStarCellBinding((LinearLayout) rootView, backgroundContainer,
          ratingBar, rootLayout, subText);
    }
    // Reached only through a break, so id still names the child that came back null. For example,
    // with backgroundContainer found but ratingBar missing, id is R.id.ratingBar, and its resource
    // name, in package:type/entry form, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
