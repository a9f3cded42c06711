/*
 * Binds one inflated row_matchup layout, whose root is a RelativeLayout, to typed fields. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves eleven child views in a
 * fixed order and constructs the binding only when all are present. Views for the user side and
 * the opponent side are looked up independently, so one side's views existing does not guarantee
 * the other's. A missing id makes bind throw with the resource name of the first absent view.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class RowMatchupBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. Unlike the other rows it is a RelativeLayout, and bind
   * casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView expertRankingOpp;

  @NonNull
  public final TextView expertRankingUser;

  @NonNull
  public final TextView matchupInfoOpp;

  @NonNull
  public final TextView matchupInfoUser;

  /**
   * This and userLayout are separate RelativeLayouts inside the root, each found by its own id.
   */
  @NonNull
  public final RelativeLayout oppLayout;

  @NonNull
  public final ImageView playerImageOpp;

  @NonNull
  public final ImageView playerImageUser;

  @NonNull
  public final TextView playerInfoOpp;

  @NonNull
  public final TextView playerInfoUser;

  @NonNull
  public final TextView positionTag;

  @NonNull
  public final RelativeLayout userLayout;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private RowMatchupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView expertRankingOpp, @NonNull TextView expertRankingUser,
      @NonNull TextView matchupInfoOpp, @NonNull TextView matchupInfoUser,
      @NonNull RelativeLayout oppLayout, @NonNull ImageView playerImageOpp,
      @NonNull ImageView playerImageUser, @NonNull TextView playerInfoOpp,
      @NonNull TextView playerInfoUser, @NonNull TextView positionTag,
      @NonNull RelativeLayout userLayout) {
    this.rootView = rootView;
    this.expertRankingOpp = expertRankingOpp;
    this.expertRankingUser = expertRankingUser;
    this.matchupInfoOpp = matchupInfoOpp;
    this.matchupInfoUser = matchupInfoUser;
    this.oppLayout = oppLayout;
    this.playerImageOpp = playerImageOpp;
    this.playerImageUser = playerImageUser;
    this.playerInfoOpp = playerInfoOpp;
    this.playerInfoUser = playerInfoUser;
    this.positionTag = positionTag;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMatchupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent-derived layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached because inflate with attachToRoot true would return the parent, and bind
    // must search this row.
    View root = inflater.inflate(R.layout.row_matchup, parent, false);
    // The manual addView means a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMatchupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Any failed lookup exits this block with id holding the failing id.
    missingId: {
      // The search order matters only for reporting. If expert_ranking_opp is found but
      // expert_ranking_user is not, the break happens with id set to expert_ranking_user.
      id = R.id.expert_ranking_opp;
      TextView expertRankingOpp = ViewBindings.findChildViewById(rootView, id);
      if (expertRankingOpp == null) {
        break missingId;
      }

      id = R.id.expert_ranking_user;
      TextView expertRankingUser = ViewBindings.findChildViewById(rootView, id);
      if (expertRankingUser == null) {
        break missingId;
      }

      id = R.id.matchup_info_opp;
      TextView matchupInfoOpp = ViewBindings.findChildViewById(rootView, id);
      if (matchupInfoOpp == null) {
        break missingId;
      }

      id = R.id.matchup_info_user;
      TextView matchupInfoUser = ViewBindings.findChildViewById(rootView, id);
      if (matchupInfoUser == null) {
        break missingId;
      }

      id = R.id.opp_layout;
      RelativeLayout oppLayout = ViewBindings.findChildViewById(rootView, id);
      if (oppLayout == null) {
        break missingId;
      }

      id = R.id.player_image_opp;
      ImageView playerImageOpp = ViewBindings.findChildViewById(rootView, id);
      if (playerImageOpp == null) {
        break missingId;
      }

      id = R.id.player_image_user;
      ImageView playerImageUser = ViewBindings.findChildViewById(rootView, id);
      if (playerImageUser == null) {
        break missingId;
      }

      id = R.id.player_info_opp;
      TextView playerInfoOpp = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoOpp == null) {
        break missingId;
      }

      id = R.id.player_info_user;
      TextView playerInfoUser = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoUser == null) {
        break missingId;
      }

      // The same R.id.position_tag is used by other row layouts. The search is confined to this
      // root's descendants, so it cannot pick up another row's view.
      id = R.id.position_tag;
      TextView positionTag = ViewBindings.findChildViewById(rootView, id);
      if (positionTag == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // Reached only after all eleven views were found. The root must be a RelativeLayout or this
      // cast fails.
      return new RowMatchupBinding((RelativeLayout) rootView, expertRankingOpp, expertRankingUser,
          matchupInfoOpp, matchupInfoUser, oppLayout, playerImageOpp, playerImageUser, playerInfoOpp,
          playerInfoUser, positionTag, userLayout);
    }
    // Produces a name like com.evdenor.myplaybook:id/user_layout, which the message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
