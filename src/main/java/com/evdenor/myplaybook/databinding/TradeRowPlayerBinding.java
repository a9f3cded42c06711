/*
 * Wraps the views of the trade_row_player layout: two image views, five text views and two nested
 * RelativeLayouts, held in typed fields. Callers inflate the layout or pass an existing root to
 * bind. bind finds all nine required children before building the object and throws naming the
 * first absent id. getRoot returns the RelativeLayout that bind received.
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

public final class TradeRowPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView ecrHeaderTv;

  @NonNull
  public final TextView ecrTv;

  @NonNull
  public final RelativeLayout headerHolder;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final ImageView playerIv;

  @NonNull
  public final TextView playerNameTv;

  @NonNull
  public final TextView teamTv;

  private TradeRowPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkIv,
      @NonNull TextView ecrHeaderTv, @NonNull TextView ecrTv,
      @NonNull RelativeLayout headerHolder, @NonNull TextView headerText,
      @NonNull RelativeLayout holder, @NonNull ImageView playerIv, @NonNull TextView playerNameTv,
      @NonNull TextView teamTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.ecrHeaderTv = ecrHeaderTv;
    this.ecrTv = ecrTv;
    this.headerHolder = headerHolder;
    this.headerText = headerText;
    this.holder = holder;
    this.playerIv = playerIv;
    this.playerNameTv = playerNameTv;
    this.teamTv = teamTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeRowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeRowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own view, not the parent. The addView
    // call below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trade_row_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeRowPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups follow the listed order. If both ecr_tv and team_tv are absent, for example, the
    // block exits at ecr_tv, so only that id appears in the message.
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.ecr_header_tv;
      TextView ecrHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (ecrHeaderTv == null) {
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

      // holder and header_holder are separate ids, and both must be present for bind to succeed.
      id = R.id.holder;
      RelativeLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.player_iv;
      ImageView playerIv = ViewBindings.findChildViewById(rootView, id);
      if (playerIv == null) {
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

      // Reached only when all nine views were found, so none of the fields is null. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      return new TradeRowPlayerBinding((RelativeLayout) rootView, checkIv, ecrHeaderTv, ecrTv,
          headerHolder, headerText, holder, playerIv, playerNameTv, teamTv);
    }
    // The id kept from the failed lookup becomes a name such as
    // com.evdenor.myplaybook:id/check_iv, which is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
