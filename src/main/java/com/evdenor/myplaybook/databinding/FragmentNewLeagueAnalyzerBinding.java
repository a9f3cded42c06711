/*
 * Binds the new league analyzer layout, rooted at a RelativeLayout, into one object holding
 * twenty-two child views. Among them are a HorizontalScrollView, a PassThroughScrollView, a
 * TabLayout, a ProgressBar and two Buttons. The inflate overloads build the tree detached, attach
 * it by hand if asked, and pass it to bind. bind resolves all twenty-two ids in turn and
 * constructs the object only when none is missing. The first miss ends the walk and throws.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.ui.PassThroughScrollView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewLeagueAnalyzerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as RelativeLayout.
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
  public final RelativeLayout headerRl;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  @NonNull
  public final ProgressBar leagueAnalyzerProgressBar;

  @NonNull
  public final TabLayout leagueAnalyzerTabLayout;

  @NonNull
  public final TextView playerHeaderTv;

  @NonNull
  public final Button playoffTeamsBtn;

  @NonNull
  public final TextView playoffTeamsTv;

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

  @NonNull
  public final PassThroughScrollView sideScroller;

  @NonNull
  public final TextView subheaderTv;

  @NonNull
  public final Button teamBtn;

  @NonNull
  public final TextView teamNameTv;

  /**
   * Private and called only from bind, with the twenty-two views in the same order as the fields.
   * Many share a type, so swapping two arguments of the same type would still compile, and the
   * argument order in bind must match this list exactly.
   */
  private FragmentNewLeagueAnalyzerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout byePlayersLl, @NonNull LinearLayout byePositionsLl,
      @NonNull RelativeLayout byeRl, @NonNull LinearLayout byeWeeksLl,
      @NonNull RelativeLayout headerRl, @NonNull TextView headerTv,
      @NonNull HorizontalScrollView horizontalScrollview,
      @NonNull ProgressBar leagueAnalyzerProgressBar,
      @NonNull TabLayout leagueAnalyzerTabLayout, @NonNull TextView playerHeaderTv,
      @NonNull Button playoffTeamsBtn, @NonNull TextView playoffTeamsTv,
      @NonNull TextView positionsHeaderTv, @NonNull TextView projectedStandingsHeaderTv,
      @NonNull LinearLayout projectedStandingsInnerLl,
      @NonNull LinearLayout projectedStandingsLl, @NonNull RelativeLayout sideBack,
      @NonNull RelativeLayout sideBackShadow, @NonNull PassThroughScrollView sideScroller,
      @NonNull TextView subheaderTv, @NonNull Button teamBtn, @NonNull TextView teamNameTv) {
    this.rootView = rootView;
    this.byePlayersLl = byePlayersLl;
    this.byePositionsLl = byePositionsLl;
    this.byeRl = byeRl;
    this.byeWeeksLl = byeWeeksLl;
    this.headerRl = headerRl;
    this.headerTv = headerTv;
    this.horizontalScrollview = horizontalScrollview;
    this.leagueAnalyzerProgressBar = leagueAnalyzerProgressBar;
    this.leagueAnalyzerTabLayout = leagueAnalyzerTabLayout;
    this.playerHeaderTv = playerHeaderTv;
    this.playoffTeamsBtn = playoffTeamsBtn;
    this.playoffTeamsTv = playoffTeamsTv;
    this.positionsHeaderTv = positionsHeaderTv;
    this.projectedStandingsHeaderTv = projectedStandingsHeaderTv;
    this.projectedStandingsInnerLl = projectedStandingsInnerLl;
    this.projectedStandingsLl = projectedStandingsLl;
    this.sideBack = sideBack;
    this.sideBackShadow = sideBackShadow;
    this.sideScroller = sideScroller;
    this.subheaderTv = subheaderTv;
    this.teamBtn = teamBtn;
    this.teamNameTv = teamNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, returning the exact view that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentNewLeagueAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so no container-specific layout params are made for the
    // root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewLeagueAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because it would then return parent and bind would
    // search the wrong view. A non-null parent here still produces layout params of its type.
    View root = inflater.inflate(R.layout.fragment_new_league_analyzer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewLeagueAnalyzerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups walk the descendants of rootView. A view whose class does not match the local's
      // type, such as a TextView under bye_rl, throws ClassCastException at the assignment instead
      // of taking the missing-id path.
      id = R.id.bye_players_ll;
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

      id = R.id.leagueAnalyzerProgressBar;
      ProgressBar leagueAnalyzerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (leagueAnalyzerProgressBar == null) {
        break missingId;
      }

      id = R.id.leagueAnalyzerTabLayout;
      TabLayout leagueAnalyzerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (leagueAnalyzerTabLayout == null) {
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

      id = R.id.playoff_teams_tv;
      TextView playoffTeamsTv = ViewBindings.findChildViewById(rootView, id);
      if (playoffTeamsTv == null) {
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

      // projected_standings_inner_ll is checked before projected_standings_ll only because of
      // field name order, so a layout missing both reports the inner one.
      id = R.id.projected_standings_ll;
      LinearLayout projectedStandingsLl = ViewBindings.findChildViewById(rootView, id);
      if (projectedStandingsLl == null) {
        break missingId;
      }

      // sideBack and sideBackShadow are looked up separately, so either can be absent on its own
      // and each yields its own error name.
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

      // sideScroller is typed as PassThroughScrollView, so the view under side_scroller must be
      // that class or a subclass of it.
      id = R.id.side_scroller;
      PassThroughScrollView sideScroller = ViewBindings.findChildViewById(rootView, id);
      if (sideScroller == null) {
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

      // The root must be a RelativeLayout for this cast. Any other root type throws
      // ClassCastException after all twenty-two lookups have passed.
      return new FragmentNewLeagueAnalyzerBinding((RelativeLayout) rootView, byePlayersLl,
          byePositionsLl, byeRl, byeWeeksLl, headerRl, headerTv, horizontalScrollview,
          leagueAnalyzerProgressBar, leagueAnalyzerTabLayout, playerHeaderTv, playoffTeamsBtn,
          playoffTeamsTv, positionsHeaderTv, projectedStandingsHeaderTv, projectedStandingsInnerLl,
          projectedStandingsLl, sideBack, sideBackShadow, sideScroller, subheaderTv, teamBtn,
          teamNameTv);
    }
    // id holds the failed lookup. For example, if team_btn and team_name_tv are both absent, id is
    // R.id.team_btn when the break happens, so only team_btn appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
