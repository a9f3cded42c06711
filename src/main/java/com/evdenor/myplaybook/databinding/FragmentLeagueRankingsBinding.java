/*
 * Binds the league rankings layout to one object holding its RelativeLayout root and eleven child
 * views. inflate builds the view tree and passes its root to bind. bind resolves the eleven ids in
 * alphabetical field order and constructs the object only when every lookup succeeds. A missing
 * view ends the bind with a NullPointerException, so a partly filled instance is never returned.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLeagueRankingsBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot, whose return type narrows View to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final ProgressBar leagueRankingProgressBar;

  @NonNull
  public final TabLayout leagueTabLayout;

  @NonNull
  public final LinearLayout powerRankingsInnerLl;

  @NonNull
  public final NestedScrollView powerRankingsScrollview;

  @NonNull
  public final TextView rankingsButton;

  @NonNull
  public final LinearLayout startersRankingsInnerLl;

  @NonNull
  public final NestedScrollView startersRankingsScrollview;

  @NonNull
  public final LinearLayout strengthsPositionInnerLl;

  @NonNull
  public final NestedScrollView strengthsPositionScrollview;

  @NonNull
  public final TextView teamButton;

  private FragmentLeagueRankingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonLayout, @NonNull ProgressBar leagueRankingProgressBar,
      @NonNull TabLayout leagueTabLayout, @NonNull LinearLayout powerRankingsInnerLl,
      @NonNull NestedScrollView powerRankingsScrollview, @NonNull TextView rankingsButton,
      @NonNull LinearLayout startersRankingsInnerLl,
      @NonNull NestedScrollView startersRankingsScrollview,
      @NonNull LinearLayout strengthsPositionInnerLl,
      @NonNull NestedScrollView strengthsPositionScrollview, @NonNull TextView teamButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.leagueRankingProgressBar = leagueRankingProgressBar;
    this.leagueTabLayout = leagueTabLayout;
    this.powerRankingsInnerLl = powerRankingsInnerLl;
    this.powerRankingsScrollview = powerRankingsScrollview;
    this.rankingsButton = rankingsButton;
    this.startersRankingsInnerLl = startersRankingsInnerLl;
    this.startersRankingsScrollview = startersRankingsScrollview;
    this.strengthsPositionInnerLl = strengthsPositionInnerLl;
    this.strengthsPositionScrollview = strengthsPositionScrollview;
    this.teamButton = teamButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is built detached and its root's XML layout params are not
    // converted for any container type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: attaching through the inflater would make it return parent
    // rather than the layout root that bind needs. A given parent still shapes the generated
    // layout params.
    View root = inflater.inflate(R.layout.fragment_league_rankings, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueRankingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups search the views below rootView, not rootView itself. If an id appears twice in
      // the tree, only one of those views is bound.
      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.leagueRankingProgressBar;
      ProgressBar leagueRankingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (leagueRankingProgressBar == null) {
        break missingId;
      }

      id = R.id.leagueTabLayout;
      TabLayout leagueTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (leagueTabLayout == null) {
        break missingId;
      }

      // Each inner layout and its scroll view are separate lookups, so the inner one is found
      // however deep it sits under its scroll view.
      id = R.id.power_rankings_inner_ll;
      LinearLayout powerRankingsInnerLl = ViewBindings.findChildViewById(rootView, id);
      if (powerRankingsInnerLl == null) {
        break missingId;
      }

      id = R.id.power_rankings_scrollview;
      NestedScrollView powerRankingsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (powerRankingsScrollview == null) {
        break missingId;
      }

      id = R.id.rankingsButton;
      TextView rankingsButton = ViewBindings.findChildViewById(rootView, id);
      if (rankingsButton == null) {
        break missingId;
      }

      id = R.id.starters_rankings_inner_ll;
      LinearLayout startersRankingsInnerLl = ViewBindings.findChildViewById(rootView, id);
      if (startersRankingsInnerLl == null) {
        break missingId;
      }

      id = R.id.starters_rankings_scrollview;
      NestedScrollView startersRankingsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (startersRankingsScrollview == null) {
        break missingId;
      }

      id = R.id.strengths_position_inner_ll;
      LinearLayout strengthsPositionInnerLl = ViewBindings.findChildViewById(rootView, id);
      if (strengthsPositionInnerLl == null) {
        break missingId;
      }

      id = R.id.strengths_position_scrollview;
      NestedScrollView strengthsPositionScrollview = ViewBindings.findChildViewById(rootView, id);
      if (strengthsPositionScrollview == null) {
        break missingId;
      }

      id = R.id.teamButton;
      TextView teamButton = ViewBindings.findChildViewById(rootView, id);
      if (teamButton == null) {
        break missingId;
      }

      // The cast needs the root of the bound tree to be a RelativeLayout. Another root type throws
      // ClassCastException even when every child was found.
      return new FragmentLeagueRankingsBinding((RelativeLayout) rootView, buttonLayout,
          leagueRankingProgressBar, leagueTabLayout, powerRankingsInnerLl, powerRankingsScrollview,
          rankingsButton, startersRankingsInnerLl, startersRankingsScrollview,
          strengthsPositionInnerLl, strengthsPositionScrollview, teamButton);
    }
    // Reached only through break, with id still holding the lookup that failed. For example, if
    // both rankingsButton and teamButton are absent, only rankingsButton is named, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
