/*
 * Wraps the league analyzer fragment layout so callers get typed references to its views. inflate
 * builds the tree from R.layout.league_analyzer_fragment_layout, may add it to a parent, and hands
 * the root to bind. bind resolves twenty-nine child views by resource ID in a fixed order. It
 * calls the private constructor only once every one of them is found, so each public field of an
 * instance points at a view under the same root. The first missing ID stops the lookups and ends
 * in a NullPointerException naming it; instances hold no other state.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.FPHorizontalScrollView;
import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.ui.PassThroughScrollView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Final with a private constructor, so instances come only from inflate or bind, and the class
 * cannot be subclassed.
 */
public final class LeagueAnalyzerFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, typed RelativeLayout because bind casts the view it receives to that class;
   * getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout byePlayersLl;

  @NonNull
  public final LinearLayout byePositionsLl;

  @NonNull
  public final RelativeLayout byeRl;

  @NonNull
  public final LinearLayout byeWeeksLl;

  @NonNull
  public final CircularProgressIndicator chartLoadingIndicator;

  @NonNull
  public final RelativeLayout headerBtnsArrowRl;

  @NonNull
  public final LinearLayout headerBtnsLl;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  @NonNull
  public final TextView playerHeaderTv;

  @NonNull
  public final Button playoffTeamsBtn;

  @NonNull
  public final TextView playoffTeamsTv;

  @NonNull
  public final RelativeLayout positionListLayout;

  /**
   * Typed as FPHorizontalScrollView, so the lookup in bind throws ClassCastException if the layout
   * puts a view of another class under position_scroll.
   */
  @NonNull
  public final FPHorizontalScrollView positionScroll;

  @NonNull
  public final TextView positionsHeaderTv;

  @NonNull
  public final TextView projectedStandingsHeaderTv;

  @NonNull
  public final LinearLayout projectedStandingsInnerLl;

  @NonNull
  public final LinearLayout projectedStandingsLl;

  @NonNull
  public final RelativeLayout sideBack;

  @NonNull
  public final RelativeLayout sideBackShadow;

  /**
   * Typed as PassThroughScrollView; as with positionScroll, a view of another class under
   * side_scroller fails the lookup's cast rather than giving null.
   */
  @NonNull
  public final PassThroughScrollView sideScroller;

  @NonNull
  public final LinearLayout startersRankingsInnerLl;

  @NonNull
  public final LinearLayout startersRankingsLl;

  @NonNull
  public final LinearLayout strengthsRankingsInnerLl;

  @NonNull
  public final LinearLayout strengthsRankingsLl;

  @NonNull
  public final TextView subheaderTv;

  /**
   * All fields are final and public, so callers may read and change the views' state but cannot
   * point a field at another view.
   */
  @NonNull
  public final Button teamBtn;

  @NonNull
  public final TextView teamNameTv;

  private LeagueAnalyzerFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout byePlayersLl, @NonNull LinearLayout byePositionsLl,
      @NonNull RelativeLayout byeRl, @NonNull LinearLayout byeWeeksLl,
      @NonNull CircularProgressIndicator chartLoadingIndicator,
      @NonNull RelativeLayout headerBtnsArrowRl, @NonNull LinearLayout headerBtnsLl,
      @NonNull RelativeLayout headerRl, @NonNull TextView headerTv,
      @NonNull HorizontalScrollView horizontalScrollview, @NonNull TextView playerHeaderTv,
      @NonNull Button playoffTeamsBtn, @NonNull TextView playoffTeamsTv,
      @NonNull RelativeLayout positionListLayout, @NonNull FPHorizontalScrollView positionScroll,
      @NonNull TextView positionsHeaderTv, @NonNull TextView projectedStandingsHeaderTv,
      @NonNull LinearLayout projectedStandingsInnerLl, @NonNull LinearLayout projectedStandingsLl,
      @NonNull RelativeLayout sideBack, @NonNull RelativeLayout sideBackShadow,
      @NonNull PassThroughScrollView sideScroller, @NonNull LinearLayout startersRankingsInnerLl,
      @NonNull LinearLayout startersRankingsLl, @NonNull LinearLayout strengthsRankingsInnerLl,
      @NonNull LinearLayout strengthsRankingsLl, @NonNull TextView subheaderTv,
      @NonNull Button teamBtn, @NonNull TextView teamNameTv) {
    this.rootView = rootView;
    this.byePlayersLl = byePlayersLl;
    this.byePositionsLl = byePositionsLl;
    this.byeRl = byeRl;
    this.byeWeeksLl = byeWeeksLl;
    this.chartLoadingIndicator = chartLoadingIndicator;
    this.headerBtnsArrowRl = headerBtnsArrowRl;
    this.headerBtnsLl = headerBtnsLl;
    this.headerRl = headerRl;
    this.headerTv = headerTv;
    this.horizontalScrollview = horizontalScrollview;
    this.playerHeaderTv = playerHeaderTv;
    this.playoffTeamsBtn = playoffTeamsBtn;
    this.playoffTeamsTv = playoffTeamsTv;
    this.positionListLayout = positionListLayout;
    this.positionScroll = positionScroll;
    this.positionsHeaderTv = positionsHeaderTv;
    this.projectedStandingsHeaderTv = projectedStandingsHeaderTv;
    this.projectedStandingsInnerLl = projectedStandingsInnerLl;
    this.projectedStandingsLl = projectedStandingsLl;
    this.sideBack = sideBack;
    this.sideBackShadow = sideBackShadow;
    this.sideScroller = sideScroller;
    this.startersRankingsInnerLl = startersRankingsInnerLl;
    this.startersRankingsLl = startersRankingsLl;
    this.strengthsRankingsInnerLl = strengthsRankingsInnerLl;
    this.strengthsRankingsLl = strengthsRankingsLl;
    this.subheaderTv = subheaderTv;
    this.teamBtn = teamBtn;
    this.teamNameTv = teamNameTv;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater ignores the root's layout_ attributes, and the
   * returned root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static LeagueAnalyzerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static LeagueAnalyzerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false for
    // attachToRoot makes inflate return the new root instead of parent. bind needs that root, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.league_analyzer_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating or attaching, so it also accepts a root inflated elsewhere from this layout;
   * it only looks up children and wraps them.
   */
  @NonNull
  public static LeagueAnalyzerFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // id is assigned before each lookup, so after any break it still holds the ID that failed.
    // Example: if every view up to headerBtnsLl is present but header_rl is not, the eighth check
    // breaks out with id equal to R.id.header_rl, and the remaining twenty-one lookups never run.
    missingId: {
      id = R.id.bye_players_ll;
      // findChildViewById searches under rootView and returns a generic type, so this assignment
      // also casts: a view with this ID but another class throws ClassCastException instead of
      // yielding null.
      LinearLayout byePlayersLl = ViewBindings.findChildViewById(rootView, id);
      if (byePlayersLl == null) {
        break missingId;
      }

      id = R.id.bye_positions_ll;
      LinearLayout byePositionsLl = ViewBindings.findChildViewById(rootView, id);
      if (byePositionsLl == null) {
        break missingId;
      }

      id = R.id.bye_rl;
      RelativeLayout byeRl = ViewBindings.findChildViewById(rootView, id);
      if (byeRl == null) {
        break missingId;
      }

      id = R.id.bye_weeks_ll;
      LinearLayout byeWeeksLl = ViewBindings.findChildViewById(rootView, id);
      if (byeWeeksLl == null) {
        break missingId;
      }

      id = R.id.chartLoadingIndicator;
      // CircularProgressIndicator is the Material library class, so the layout must use it or a
      // subclass under chartLoadingIndicator; a plain ProgressBar would fail the cast.
      CircularProgressIndicator chartLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chartLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.header_btns_arrow_rl;
      RelativeLayout headerBtnsArrowRl = ViewBindings.findChildViewById(rootView, id);
      if (headerBtnsArrowRl == null) {
        break missingId;
      }

      id = R.id.header_btns_ll;
      LinearLayout headerBtnsLl = ViewBindings.findChildViewById(rootView, id);
      if (headerBtnsLl == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview;
      HorizontalScrollView horizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.player_header_tv;
      TextView playerHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (playerHeaderTv == null) {
        break missingId;
      }

      id = R.id.playoff_teams_btn;
      Button playoffTeamsBtn = ViewBindings.findChildViewById(rootView, id);
      if (playoffTeamsBtn == null) {
        break missingId;
      }

      // The resource ID has a double underscore, playoff_teams__tv, unlike the field name; the
      // lookup must use the ID exactly as R spells it.
      id = R.id.playoff_teams__tv;
      TextView playoffTeamsTv = ViewBindings.findChildViewById(rootView, id);
      if (playoffTeamsTv == null) {
        break missingId;
      }

      id = R.id.position_list_layout;
      RelativeLayout positionListLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionListLayout == null) {
        break missingId;
      }

      id = R.id.position_scroll;
      FPHorizontalScrollView positionScroll = ViewBindings.findChildViewById(rootView, id);
      if (positionScroll == null) {
        break missingId;
      }

      id = R.id.positions_header_tv;
      TextView positionsHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (positionsHeaderTv == null) {
        break missingId;
      }

      id = R.id.projected_standings_header_tv;
      TextView projectedStandingsHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (projectedStandingsHeaderTv == null) {
        break missingId;
      }

      id = R.id.projected_standings_inner_ll;
      LinearLayout projectedStandingsInnerLl = ViewBindings.findChildViewById(rootView, id);
      if (projectedStandingsInnerLl == null) {
        break missingId;
      }

      // Lookups are independent of each other: finding projectedStandingsLl does not depend on
      // projectedStandingsInnerLl being its child, only on both being somewhere under the root.
      id = R.id.projected_standings_ll;
      LinearLayout projectedStandingsLl = ViewBindings.findChildViewById(rootView, id);
      if (projectedStandingsLl == null) {
        break missingId;
      }

      id = R.id.side_back;
      RelativeLayout sideBack = ViewBindings.findChildViewById(rootView, id);
      if (sideBack == null) {
        break missingId;
      }

      id = R.id.side_back_shadow;
      RelativeLayout sideBackShadow = ViewBindings.findChildViewById(rootView, id);
      if (sideBackShadow == null) {
        break missingId;
      }

      id = R.id.side_scroller;
      PassThroughScrollView sideScroller = ViewBindings.findChildViewById(rootView, id);
      if (sideScroller == null) {
        break missingId;
      }

      id = R.id.starters_rankings_inner_ll;
      LinearLayout startersRankingsInnerLl = ViewBindings.findChildViewById(rootView, id);
      if (startersRankingsInnerLl == null) {
        break missingId;
      }

      id = R.id.starters_rankings_ll;
      LinearLayout startersRankingsLl = ViewBindings.findChildViewById(rootView, id);
      if (startersRankingsLl == null) {
        break missingId;
      }

      id = R.id.strengths_rankings_inner_ll;
      LinearLayout strengthsRankingsInnerLl = ViewBindings.findChildViewById(rootView, id);
      if (strengthsRankingsInnerLl == null) {
        break missingId;
      }

      id = R.id.strengths_rankings_ll;
      LinearLayout strengthsRankingsLl = ViewBindings.findChildViewById(rootView, id);
      if (strengthsRankingsLl == null) {
        break missingId;
      }

      id = R.id.subheader_tv;
      TextView subheaderTv = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTv == null) {
        break missingId;
      }

      id = R.id.team_btn;
      Button teamBtn = ViewBindings.findChildViewById(rootView, id);
      if (teamBtn == null) {
        break missingId;
      }

      id = R.id.team_name_tv;
      TextView teamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTv == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The RelativeLayout cast of rootView
      // happens here, so a root of the wrong class still fails, just after the children were
      // found.
      return new LeagueAnalyzerFragmentLayoutBinding((RelativeLayout) rootView, byePlayersLl,
          byePositionsLl, byeRl, byeWeeksLl, chartLoadingIndicator, headerBtnsArrowRl, headerBtnsLl,
          headerRl, headerTv, horizontalScrollview, playerHeaderTv, playoffTeamsBtn, playoffTeamsTv,
          positionListLayout, positionScroll, positionsHeaderTv, projectedStandingsHeaderTv,
          projectedStandingsInnerLl, projectedStandingsLl, sideBack, sideBackShadow, sideScroller,
          startersRankingsInnerLl, startersRankingsLl, strengthsRankingsInnerLl,
          strengthsRankingsLl, subheaderTv, teamBtn, teamNameTv);
    }
    // getResourceName turns the integer into the full package:type/entry name, so the message
    // names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so neither bind nor the inflate methods declare it; it
    // propagates to whoever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
