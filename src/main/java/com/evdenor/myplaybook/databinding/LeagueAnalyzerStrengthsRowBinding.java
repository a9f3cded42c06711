/*
 * Binds one strengths row. inflate builds it from R.layout.league_analyzer_strengths_row, and bind
 * finds the RelativeLayout bar plus the TextViews posTv and rankTv before calling the private
 * constructor. Any absent view ends bind with a NullPointerException that names the first missing
 * ID, so a returned instance has all three fields set.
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

public final class LeagueAnalyzerStrengthsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bar is a RelativeLayout rather than a TextView, so the lookup in bind throws
   * ClassCastException if the layout gives the bar ID another view class.
   */
  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final TextView posTv;

  @NonNull
  public final TextView rankTv;

  private LeagueAnalyzerStrengthsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bar, @NonNull TextView posTv, @NonNull TextView rankTv) {
    this.rootView = rootView;
    this.bar = bar;
    this.posTv = posTv;
    this.rankTv = rankTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueAnalyzerStrengthsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueAnalyzerStrengthsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.league_analyzer_strengths_row, parent, false);
    // Needs a non-null parent when attachToParent is true. addView is called here rather than
    // inside inflate so that the return value stays the row root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueAnalyzerStrengthsRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.pos_tv;
      TextView posTv = ViewBindings.findChildViewById(rootView, id);
      if (posTv == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      // Requires the row root to be a RelativeLayout; any other class fails this cast after all
      // three children were found.
      return new LeagueAnalyzerStrengthsRowBinding((RelativeLayout) rootView, bar, posTv, rankTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
