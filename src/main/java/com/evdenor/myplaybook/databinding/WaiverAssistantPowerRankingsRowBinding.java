/*
 * Holds typed references to the six required children of the waiver_assistant_power_rankings_row
 * layout: two nested RelativeLayouts and four TextViews. inflate turns the layout resource into a
 * view tree and passes it to bind. bind resolves the ids in a fixed order and constructs the
 * binding only when all six are found; otherwise it throws with the resource name of the first id
 * that failed. The root RelativeLayout is reachable only through getRoot.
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

public final class WaiverAssistantPowerRankingsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate id from powerRankingsInnerRl; bind requires both RelativeLayouts to exist.
   */
  @NonNull
  public final RelativeLayout innerRl;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final RelativeLayout powerRankingsInnerRl;

  @NonNull
  public final TextView rankChangeTv;

  @NonNull
  public final TextView teamNameTv;

  @NonNull
  public final TextView teamRankTv;

  /**
   * Four of the parameters are TextViews, so argument order alone keeps pointsTv, rankChangeTv,
   * teamNameTv and teamRankTv on their matching fields.
   */
  private WaiverAssistantPowerRankingsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout innerRl, @NonNull TextView pointsTv,
      @NonNull RelativeLayout powerRankingsInnerRl, @NonNull TextView rankChangeTv,
      @NonNull TextView teamNameTv, @NonNull TextView teamRankTv) {
    this.rootView = rootView;
    this.innerRl = innerRl;
    this.pointsTv = pointsTv;
    this.powerRankingsInnerRl = powerRankingsInnerRl;
    this.rankChangeTv = rankChangeTv;
    this.teamNameTv = teamNameTv;
    this.teamRankTv = teamRankTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaiverAssistantPowerRankingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root carries no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaiverAssistantPowerRankingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.waiver_assistant_power_rankings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaiverAssistantPowerRankingsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run inner_rl, points_tv, power_rankings_inner_rl, rank_change_tv, team_name_tv and
      // then team_rank_tv. With the first two found and the rest missing, id holds
      // R.id.power_rankings_inner_rl when the break fires.
      id = R.id.inner_rl;
      RelativeLayout innerRl = ViewBindings.findChildViewById(rootView, id);
      if (innerRl == null) {
        break missingId;
      }

      id = R.id.points_tv;
      TextView pointsTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsTv == null) {
        break missingId;
      }

      id = R.id.power_rankings_inner_rl;
      RelativeLayout powerRankingsInnerRl = ViewBindings.findChildViewById(rootView, id);
      if (powerRankingsInnerRl == null) {
        break missingId;
      }

      id = R.id.rank_change_tv;
      TextView rankChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (rankChangeTv == null) {
        break missingId;
      }

      id = R.id.team_name_tv;
      TextView teamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTv == null) {
        break missingId;
      }

      id = R.id.team_rank_tv;
      TextView teamRankTv = ViewBindings.findChildViewById(rootView, id);
      if (teamRankTv == null) {
        break missingId;
      }

      // Reached after all six lookups succeed; casting the root fails with ClassCastException
      // unless it is a RelativeLayout.
      return new WaiverAssistantPowerRankingsRowBinding((RelativeLayout) rootView, innerRl, pointsTv,
          powerRankingsInnerRl, rankChangeTv, teamNameTv, teamRankTv);
    }
    // The numeric id left by the break is turned into its package:type/entry resource name, so the
    // error identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
