/*
 * Binds the trade_analyzer_player_selection_fragment layout: a ListView, four text views, a button
 * and a nested RelativeLayout become typed fields. inflate creates the tree and delegates to bind.
 * bind checks each required child in turn and returns the object only when all are present;
 * otherwise it throws naming the first absent id. getRoot returns the RelativeLayout passed to
 * bind.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class TradeAnalyzerPlayerSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView dashboardListView;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView subheaderTv;

  @NonNull
  public final Button teamBtn;

  @NonNull
  public final TextView teamNameTv;

  @NonNull
  public final RelativeLayout teamsRl;

  private TradeAnalyzerPlayerSelectionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView dashboardListView, @NonNull TextView headerTv, @NonNull TextView subheaderTv,
      @NonNull Button teamBtn, @NonNull TextView teamNameTv, @NonNull RelativeLayout teamsRl) {
    this.rootView = rootView;
    this.dashboardListView = dashboardListView;
    this.headerTv = headerTv;
    this.subheaderTv = subheaderTv;
    this.teamBtn = teamBtn;
    this.teamNameTv = teamNameTv;
    this.teamsRl = teamsRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeAnalyzerPlayerSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent-based layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeAnalyzerPlayerSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is the layout's own view. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.trade_analyzer_player_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeAnalyzerPlayerSelectionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The search order runs from dashboard_list_view to teams_rl. When, for example, header_tv and
    // team_btn are both absent, only header_tv is reported, because the block exits at the first
    // miss.
    missingId: {
      id = R.id.dashboard_list_view;
      ListView dashboardListView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardListView == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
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

      id = R.id.teams_rl;
      RelativeLayout teamsRl = ViewBindings.findChildViewById(rootView, id);
      if (teamsRl == null) {
        break missingId;
      }

      // All six lookups succeeded at this point. The cast throws ClassCastException if the view
      // handed to bind is not a RelativeLayout.
      return new TradeAnalyzerPlayerSelectionFragmentBinding((RelativeLayout) rootView,
          dashboardListView, headerTv, subheaderTv, teamBtn, teamNameTv, teamsRl);
    }
    // The id of the failed lookup is turned into a name like com.evdenor.myplaybook:id/team_btn,
    // so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
