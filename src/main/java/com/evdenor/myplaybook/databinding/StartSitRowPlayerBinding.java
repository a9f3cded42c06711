/*
 * Wraps start_sit_row_player, a RelativeLayout holding ten TextViews, one ImageView and an inner
 * RelativeLayout named holder. bind looks up all twelve children in a fixed order and builds the
 * binding only if each exists, so callers can set text or images on any field without null checks.
 * inflate either inflates alone or also adds the row to a parent, then binds. getRoot returns the
 * outer RelativeLayout.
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

public final class StartSitRowPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ecrTv;

  @NonNull
  public final TextView expertPercentTv;

  /**
   * Distinct from rootView: holder is a descendant found by id, and the lookup never matches the
   * root itself.
   */
  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView newsTv;

  @NonNull
  public final TextView oppDefPosTv;

  @NonNull
  public final TextView oppTimeTv;

  @NonNull
  public final TextView oppTv;

  @NonNull
  public final TextView paTv;

  @NonNull
  public final TextView playerNameTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView teamTv;

  /**
   * Parameter order must match the call at the end of bind. A mismatch among the ten TextView
   * parameters would still compile and would silently swap views.
   */
  private StartSitRowPlayerBinding(@NonNull RelativeLayout rootView, @NonNull TextView ecrTv,
      @NonNull TextView expertPercentTv, @NonNull RelativeLayout holder,
      @NonNull ImageView lockIcon, @NonNull TextView newsTv, @NonNull TextView oppDefPosTv,
      @NonNull TextView oppTimeTv, @NonNull TextView oppTv, @NonNull TextView paTv,
      @NonNull TextView playerNameTv, @NonNull TextView positionTv, @NonNull TextView teamTv) {
    this.rootView = rootView;
    this.ecrTv = ecrTv;
    this.expertPercentTv = expertPercentTv;
    this.holder = holder;
    this.lockIcon = lockIcon;
    this.newsTv = newsTv;
    this.oppDefPosTv = oppDefPosTv;
    this.oppTimeTv = oppTimeTv;
    this.oppTv = oppTv;
    this.paTv = paTv;
    this.playerNameTv = playerNameTv;
    this.positionTv = positionTv;
    this.teamTv = teamTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartSitRowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build layout
    // params from, and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartSitRowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so root is always this row's RelativeLayout; a true flag with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.start_sit_row_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartSitRowPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss, with id set to it. For example, if lock_icon is missing,
    // ecr_tv, expert_percent_tv and holder were found, and the remaining eight are never searched.
    missingId: {
      id = R.id.ecr_tv;
      TextView ecrTv = ViewBindings.findChildViewById(rootView, id);
      if (ecrTv == null) {
        break missingId;
      }

      id = R.id.expert_percent_tv;
      TextView expertPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (expertPercentTv == null) {
        break missingId;
      }

      id = R.id.holder;
      RelativeLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      // lockIcon is the only ImageView; a view of another type under lock_icon throws
      // ClassCastException here rather than reaching the missing-id message.
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.news_tv;
      TextView newsTv = ViewBindings.findChildViewById(rootView, id);
      if (newsTv == null) {
        break missingId;
      }

      id = R.id.opp_def_pos_tv;
      TextView oppDefPosTv = ViewBindings.findChildViewById(rootView, id);
      if (oppDefPosTv == null) {
        break missingId;
      }

      id = R.id.opp_time_tv;
      TextView oppTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (oppTimeTv == null) {
        break missingId;
      }

      id = R.id.opp_tv;
      TextView oppTv = ViewBindings.findChildViewById(rootView, id);
      if (oppTv == null) {
        break missingId;
      }

      id = R.id.pa_tv;
      TextView paTv = ViewBindings.findChildViewById(rootView, id);
      if (paTv == null) {
        break missingId;
      }

      id = R.id.player_name_tv;
      TextView playerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.team_tv;
      TextView teamTv = ViewBindings.findChildViewById(rootView, id);
      if (teamTv == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout fails only after all twelve
      // lookups have succeeded.
      return new StartSitRowPlayerBinding((RelativeLayout) rootView, ecrTv, expertPercentTv, holder,
          lockIcon, newsTv, oppDefPosTv, oppTimeTv, oppTv, paTv, playerNameTv, positionTv, teamTv);
    }
    // Converts the id left by the break into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
