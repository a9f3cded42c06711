/*
 * Binds top_available_row_player to fifteen required views under its RelativeLayout root: one
 * Button, four RelativeLayouts and ten TextViews. inflate builds the tree and calls bind, and bind
 * looks the views up one by one in the order of the fields. The private constructor is reached
 * only after all fifteen exist, so a caller never gets a binding with a null field. A failed
 * lookup ends the method with a NullPointerException naming that ID, and the lookups after it are
 * skipped.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class TopAvailableRowPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button allBtn;

  @NonNull
  public final RelativeLayout bottomLine;

  @NonNull
  public final TextView ecrTv;

  @NonNull
  public final RelativeLayout headerHolder;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout holder;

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
  public final TextView teamTv;

  @NonNull
  public final RelativeLayout topLine;

  @NonNull
  public final TextView weekTv;

  private TopAvailableRowPlayerBinding(@NonNull RelativeLayout rootView, @NonNull Button allBtn,
      @NonNull RelativeLayout bottomLine, @NonNull TextView ecrTv,
      @NonNull RelativeLayout headerHolder, @NonNull TextView headerText,
      @NonNull RelativeLayout holder, @NonNull TextView newsTv, @NonNull TextView oppDefPosTv,
      @NonNull TextView oppTimeTv, @NonNull TextView oppTv, @NonNull TextView paTv,
      @NonNull TextView playerNameTv, @NonNull TextView teamTv, @NonNull RelativeLayout topLine,
      @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.bottomLine = bottomLine;
    this.ecrTv = ecrTv;
    this.headerHolder = headerHolder;
    this.headerText = headerText;
    this.holder = holder;
    this.newsTv = newsTv;
    this.oppDefPosTv = oppDefPosTv;
    this.oppTimeTv = oppTimeTv;
    this.oppTv = oppTv;
    this.paTv = paTv;
    this.playerNameTv = playerNameTv;
    this.teamTv = teamTv;
    this.topLine = topLine;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopAvailableRowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to derive layout params for the
    // row's root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopAvailableRowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; the explicit addView
    // below attaches the row, and it throws NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.top_available_row_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopAvailableRowPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_btn;
      // Each step sets id before searching, so whichever lookup breaks out leaves id holding
      // exactly the missing view's ID for the message below.
      Button allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      RelativeLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ecr_tv;
      TextView ecrTv = ViewBindings.findChildViewById(rootView, id);
      if (ecrTv == null) {
        break missingId;
      }

      id = R.id.header_holder;
      RelativeLayout headerHolder = ViewBindings.findChildViewById(rootView, id);
      if (headerHolder == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // findChildViewById returns the first match it finds, searching the root's children in
      // order, so if this ID occurred twice under the root this field would get the first one.
      id = R.id.holder;
      RelativeLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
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

      // Results are cast to the declared type, so a view under opp_tv that is not a TextView
      // throws ClassCastException here instead of taking the missing-view path.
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

      id = R.id.team_tv;
      TextView teamTv = ViewBindings.findChildViewById(rootView, id);
      if (teamTv == null) {
        break missingId;
      }

      id = R.id.top_line;
      RelativeLayout topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // Fifteen non-null views plus the root cast; the cast comes after all lookups, so a root
      // that is not a RelativeLayout is detected only here.
      return new TopAvailableRowPlayerBinding((RelativeLayout) rootView, allBtn, bottomLine, ecrTv,
          headerHolder, headerText, holder, newsTv, oppDefPosTv, oppTimeTv, oppTv, paTv,
          playerNameTv, teamTv, topLine, weekTv);
    }
    // Reached only through a break, so id here is always the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
