/*
 * Binds the fp_matchup_layout view tree into fourteen typed public fields, among them five star
 * image views, a progress bar and several text views. inflate builds the tree detached, optionally
 * adds it to a parent, then calls bind. bind looks up each of the fourteen children by id in a
 * fixed order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException whose message names the first absent id, so callers either get every field
 * non-null or get no binding at all.
 */
package com.evdenor.playercards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.playercards.R;

/**
 * Holds the root and its children from one view tree. Nothing is looked up again after bind, so
 * views added or replaced later are not reflected in these fields.
 */
public final class FpMatchupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomActionIV;

  @NonNull
  public final LinearLayout bottomActionLL;

  @NonNull
  public final TextView bottomActionTV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ImageView matchupStar1IV;

  @NonNull
  public final ImageView matchupStar2IV;

  @NonNull
  public final ImageView matchupStar3IV;

  @NonNull
  public final ImageView matchupStar4IV;

  @NonNull
  public final ImageView matchupStar5IV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rankPositionTV;

  @NonNull
  public final TextView rankTV;

  @NonNull
  public final ImageView weatherIV;

  @NonNull
  public final TextView weekTV;

  private FpMatchupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomActionIV, @NonNull LinearLayout bottomActionLL,
      @NonNull TextView bottomActionTV, @NonNull TextView dateTV,
      @NonNull ImageView matchupStar1IV, @NonNull ImageView matchupStar2IV,
      @NonNull ImageView matchupStar3IV, @NonNull ImageView matchupStar4IV,
      @NonNull ImageView matchupStar5IV, @NonNull ProgressBar progressBar,
      @NonNull TextView rankPositionTV, @NonNull TextView rankTV, @NonNull ImageView weatherIV,
      @NonNull TextView weekTV) {
    this.rootView = rootView;
    this.bottomActionIV = bottomActionIV;
    this.bottomActionLL = bottomActionLL;
    this.bottomActionTV = bottomActionTV;
    this.dateTV = dateTV;
    this.matchupStar1IV = matchupStar1IV;
    this.matchupStar2IV = matchupStar2IV;
    this.matchupStar3IV = matchupStar3IV;
    this.matchupStar4IV = matchupStar4IV;
    this.matchupStar5IV = matchupStar5IV;
    this.progressBar = progressBar;
    this.rankPositionTV = rankPositionTV;
    this.rankTV = rankTV;
    this.weatherIV = weatherIV;
    this.weekTV = weekTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpMatchupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so root layout params from the XML are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpMatchupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns this layout's root instead of the
    // parent, keeping bind's input the layout root.
    View root = inflater.inflate(R.layout.fp_matchup_layout, parent, false);
    // Attaching after inflation requires parent to be non-null; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpMatchupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Each failed check exits the labelled block with id left at the id that failed, skipping the
    // return.
    missingId: {
      id = R.id.bottomActionIV;
      ImageView bottomActionIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionIV == null) {
        break missingId;
      }

      id = R.id.bottomActionLL;
      LinearLayout bottomActionLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLL == null) {
        break missingId;
      }

      id = R.id.bottomActionTV;
      TextView bottomActionTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      // Each of the five star views is required, so a layout that drops any of them fails binding
      // even if the rest are present.
      id = R.id.matchupStar1IV;
      ImageView matchupStar1IV = ViewBindings.findChildViewById(rootView, id);
      if (matchupStar1IV == null) {
        break missingId;
      }

      id = R.id.matchupStar2IV;
      ImageView matchupStar2IV = ViewBindings.findChildViewById(rootView, id);
      if (matchupStar2IV == null) {
        break missingId;
      }

      id = R.id.matchupStar3IV;
      ImageView matchupStar3IV = ViewBindings.findChildViewById(rootView, id);
      if (matchupStar3IV == null) {
        break missingId;
      }

      id = R.id.matchupStar4IV;
      ImageView matchupStar4IV = ViewBindings.findChildViewById(rootView, id);
      if (matchupStar4IV == null) {
        break missingId;
      }

      id = R.id.matchupStar5IV;
      ImageView matchupStar5IV = ViewBindings.findChildViewById(rootView, id);
      if (matchupStar5IV == null) {
        break missingId;
      }

      // Checked in declaration order like the rest. For example, if progressBar and weekTV are
      // both absent, progressBar is the one named.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rankPositionTV;
      TextView rankPositionTV = ViewBindings.findChildViewById(rootView, id);
      if (rankPositionTV == null) {
        break missingId;
      }

      id = R.id.rankTV;
      TextView rankTV = ViewBindings.findChildViewById(rootView, id);
      if (rankTV == null) {
        break missingId;
      }

      id = R.id.weatherIV;
      ImageView weatherIV = ViewBindings.findChildViewById(rootView, id);
      if (weatherIV == null) {
        break missingId;
      }

      id = R.id.weekTV;
      TextView weekTV = ViewBindings.findChildViewById(rootView, id);
      if (weekTV == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new FpMatchupLayoutBinding((LinearLayout) rootView, bottomActionIV, bottomActionLL,
          bottomActionTV, dateTV, matchupStar1IV, matchupStar2IV, matchupStar3IV, matchupStar4IV,
          matchupStar5IV, progressBar, rankPositionTV, rankTV, weatherIV, weekTV);
    }
    // Resolves the failed id to its package:id/name resource string, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
