/*
 * Holds the views of the trade_analyzer_final_fragment layout in typed fields: three text views, a
 * nested RelativeLayout and three LinearLayouts. inflate creates the view tree and forwards it to
 * bind. bind resolves every required child in a fixed order and either builds the object or throws
 * naming the first missing id. Once built, every field points into the tree that getRoot returns.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class TradeAnalyzerFinalFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView awayTeamTv;

  @NonNull
  public final TextView forTeamTv;

  @NonNull
  public final TextView outcomeTv;

  @NonNull
  public final RelativeLayout overCoverRl;

  @NonNull
  public final LinearLayout powerRankingsLl;

  @NonNull
  public final LinearLayout tradeAwayLl;

  @NonNull
  public final LinearLayout tradeForLl;

  private TradeAnalyzerFinalFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView awayTeamTv, @NonNull TextView forTeamTv, @NonNull TextView outcomeTv,
      @NonNull RelativeLayout overCoverRl, @NonNull LinearLayout powerRankingsLl,
      @NonNull LinearLayout tradeAwayLl, @NonNull LinearLayout tradeForLl) {
    this.rootView = rootView;
    this.awayTeamTv = awayTeamTv;
    this.forTeamTv = forTeamTv;
    this.outcomeTv = outcomeTv;
    this.overCoverRl = overCoverRl;
    this.powerRankingsLl = powerRankingsLl;
    this.tradeAwayLl = tradeAwayLl;
    this.tradeForLl = tradeForLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeAnalyzerFinalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent-derived layout
    // params, so the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeAnalyzerFinalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater returns the layout's root rather than the parent. The
    // optional addView below then attaches it, and it throws NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.trade_analyzer_final_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeAnalyzerFinalFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from away_team_tv to trade_for_team_tv. If, say, both outcome_tv and
    // trade_away_ll are absent, the loop stops at outcome_tv and only that one is reported.
    missingId: {
      id = R.id.away_team_tv;
      TextView awayTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamTv == null) {
        break missingId;
      }

      id = R.id.for_team_tv;
      TextView forTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (forTeamTv == null) {
        break missingId;
      }

      id = R.id.outcome_tv;
      TextView outcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (outcomeTv == null) {
        break missingId;
      }

      id = R.id.over_cover_rl;
      RelativeLayout overCoverRl = ViewBindings.findChildViewById(rootView, id);
      if (overCoverRl == null) {
        break missingId;
      }

      id = R.id.power_rankings_ll;
      LinearLayout powerRankingsLl = ViewBindings.findChildViewById(rootView, id);
      if (powerRankingsLl == null) {
        break missingId;
      }

      id = R.id.trade_away_ll;
      LinearLayout tradeAwayLl = ViewBindings.findChildViewById(rootView, id);
      if (tradeAwayLl == null) {
        break missingId;
      }

      id = R.id.trade_for_ll;
      LinearLayout tradeForLl = ViewBindings.findChildViewById(rootView, id);
      if (tradeForLl == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root itself is never looked up by id; it
      // is only cast, which throws ClassCastException for a non-RelativeLayout.
      return new TradeAnalyzerFinalFragmentBinding((RelativeLayout) rootView, awayTeamTv, forTeamTv,
          outcomeTv, overCoverRl, powerRankingsLl, tradeAwayLl, tradeForLl);
    }
    // Converts the int id held in id into a readable resource name of the form package:id/entry,
    // for example com.evdenor.myplaybook:id/outcome_tv, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
