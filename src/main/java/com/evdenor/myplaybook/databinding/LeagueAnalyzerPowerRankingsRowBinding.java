/*
 * Binds one power rankings row. inflate creates the view tree from
 * R.layout.league_analyzer_power_rankings_row and passes its root to bind, which finds three
 * TextViews in the order rankTv, scoreTv, teamNameTv. An instance is built only if all three
 * exist; a missing one throws a NullPointerException naming that ID.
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

public final class LeagueAnalyzerPowerRankingsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView teamNameTv;

  private LeagueAnalyzerPowerRankingsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rankTv, @NonNull TextView scoreTv, @NonNull TextView teamNameTv) {
    this.rootView = rootView;
    this.rankTv = rankTv;
    this.scoreTv = scoreTv;
    this.teamNameTv = teamNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueAnalyzerPowerRankingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueAnalyzerPowerRankingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this row's root for bind, while parent still
    // supplies layout params. Attaching happens separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.league_analyzer_power_rankings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueAnalyzerPowerRankingsRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      // R.id.team_name_tv is also looked up by the fragment and standings row bindings, but each
      // binding searches only under its own root, so the lookups don't collide.
      id = R.id.team_name_tv;
      TextView teamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTv == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new LeagueAnalyzerPowerRankingsRowBinding((RelativeLayout) rootView, rankTv, scoreTv,
          teamNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
