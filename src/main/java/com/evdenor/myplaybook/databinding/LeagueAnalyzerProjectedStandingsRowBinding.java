/*
 * Binds one projected standings row. inflate builds it from
 * R.layout.league_analyzer_projected_standings_row, and bind then resolves four TextViews in this
 * order: playoffOddsTv, rankTv, recordTv, teamNameTv. The private constructor runs only when all
 * four are found, so none of the public fields is ever null. The first missing ID ends the lookups
 * with a NullPointerException naming it.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class LeagueAnalyzerProjectedStandingsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView playoffOddsTv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final TextView teamNameTv;

  /**
   * Only bind calls this, passing views in the same order as its lookups; keep both in step when
   * adding a field.
   */
  private LeagueAnalyzerProjectedStandingsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView playoffOddsTv, @NonNull TextView rankTv, @NonNull TextView recordTv,
      @NonNull TextView teamNameTv) {
    this.rootView = rootView;
    this.playoffOddsTv = playoffOddsTv;
    this.rankTv = rankTv;
    this.recordTv = recordTv;
    this.teamNameTv = teamNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueAnalyzerProjectedStandingsRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes; a caller that needs them
    // should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueAnalyzerProjectedStandingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.league_analyzer_projected_standings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueAnalyzerProjectedStandingsRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.playoff_odds_tv;
      TextView playoffOddsTv = ViewBindings.findChildViewById(rootView, id);
      if (playoffOddsTv == null) {
        break missingId;
      }

      // rank_tv is also looked up by the power rankings and strengths row bindings. Each search is
      // limited to this row's root, so the same ID in other rows does no harm, but two rank_tv
      // views inside one row would resolve to whichever the search meets first.
      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.record_tv;
      TextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
        break missingId;
      }

      id = R.id.team_name_tv;
      TextView teamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTv == null) {
        break missingId;
      }

      return new LeagueAnalyzerProjectedStandingsRowBinding((RelativeLayout) rootView, playoffOddsTv,
          rankTv, recordTv, teamNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
