/*
 * Gives typed access to the twenty-seven child views of the upgrade_activity layout. Among them
 * are an app bar with a toolbar, three groups (hof, mvp, pro) that each pair a Button, an arrow
 * ImageView and two TextViews, several LinearLayout and RelativeLayout containers, and three views
 * sharing the wrong_source prefix. The inflate overloads turn the layout resource into a view tree
 * and hand it to bind. bind walks the ids one by one and constructs the binding only when every
 * one resolves; otherwise it throws with the name of the first missing id.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.google.android.material.appbar.AppBarLayout;

public final class UpgradeActivityBinding implements ViewBinding {
  /**
   * Top RelativeLayout of the layout, handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout coverRl;

  @NonNull
  public final ImageView hofArrow;

  /**
   * One of three Button fields (hof, mvp, pro) whose arrow, header and text views follow the same
   * naming pattern; bind requires all of them.
   */
  @NonNull
  public final Button hofButton;

  @NonNull
  public final TextView hofHeaderTv;

  @NonNull
  public final TextView hofTv;

  @NonNull
  public final ImageView logoIv;

  /**
   * month, sixmonth and year each have a LinearLayout field of this kind, and bind fails if any of
   * the three is absent.
   */
  @NonNull
  public final LinearLayout monthBtnLl;

  @NonNull
  public final ImageView mvpArrow;

  @NonNull
  public final Button mvpButton;

  @NonNull
  public final TextView mvpHeaderTv;

  @NonNull
  public final TextView mvpTv;

  @NonNull
  public final RelativeLayout playerTeamRl;

  @NonNull
  public final ImageView proArrow;

  @NonNull
  public final Button proButton;

  @NonNull
  public final TextView proHeaderTv;

  @NonNull
  public final TextView proTv;

  @NonNull
  public final LinearLayout sixmonthBtnLl;

  @NonNull
  public final TextView specialTv;

  @NonNull
  public final TextView subheaderTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLl;

  /**
   * A separate id from topLl; the two are distinct views and bind requires both.
   */
  @NonNull
  public final LinearLayout topLl1;

  @NonNull
  public final TextView wrongSourceMessageTv;

  /**
   * Required like every other field, so the layout must always contain this view together with
   * wrongSourceTv and wrongSourceMessageTv, whether or not they are shown.
   */
  @NonNull
  public final RelativeLayout wrongSourceRl;

  @NonNull
  public final TextView wrongSourceTv;

  @NonNull
  public final LinearLayout yearBtnLl;

  /**
   * Takes the views in the same alphabetical order as the fields. Ten parameters are TextViews,
   * four are ImageViews and five are LinearLayouts, so swapping two arguments of the same type
   * would still compile and silently bind the wrong view.
   */
  private UpgradeActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout coverRl, @NonNull ImageView hofArrow, @NonNull Button hofButton,
      @NonNull TextView hofHeaderTv, @NonNull TextView hofTv, @NonNull ImageView logoIv,
      @NonNull LinearLayout monthBtnLl, @NonNull ImageView mvpArrow, @NonNull Button mvpButton,
      @NonNull TextView mvpHeaderTv, @NonNull TextView mvpTv, @NonNull RelativeLayout playerTeamRl,
      @NonNull ImageView proArrow, @NonNull Button proButton, @NonNull TextView proHeaderTv,
      @NonNull TextView proTv, @NonNull LinearLayout sixmonthBtnLl, @NonNull TextView specialTv,
      @NonNull TextView subheaderTv, @NonNull Toolbar toolbar, @NonNull LinearLayout topLl,
      @NonNull LinearLayout topLl1, @NonNull TextView wrongSourceMessageTv,
      @NonNull RelativeLayout wrongSourceRl, @NonNull TextView wrongSourceTv,
      @NonNull LinearLayout yearBtnLl) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coverRl = coverRl;
    this.hofArrow = hofArrow;
    this.hofButton = hofButton;
    this.hofHeaderTv = hofHeaderTv;
    this.hofTv = hofTv;
    this.logoIv = logoIv;
    this.monthBtnLl = monthBtnLl;
    this.mvpArrow = mvpArrow;
    this.mvpButton = mvpButton;
    this.mvpHeaderTv = mvpHeaderTv;
    this.mvpTv = mvpTv;
    this.playerTeamRl = playerTeamRl;
    this.proArrow = proArrow;
    this.proButton = proButton;
    this.proHeaderTv = proHeaderTv;
    this.proTv = proTv;
    this.sixmonthBtnLl = sixmonthBtnLl;
    this.specialTv = specialTv;
    this.subheaderTv = subheaderTv;
    this.toolbar = toolbar;
    this.topLl = topLl;
    this.topLl1 = topLl1;
    this.wrongSourceMessageTv = wrongSourceMessageTv;
    this.wrongSourceRl = wrongSourceRl;
    this.wrongSourceTv = wrongSourceTv;
    this.yearBtnLl = yearBtnLl;
  }

  /**
   * Returns the view bind was given, typed as RelativeLayout so callers can use it that way
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach; the root gets no layout params from a container.
   */
  @NonNull
  public static UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so that the parent, when given, only supplies layout params for
    // the root; the actual add is done just below and only on request.
    View root = inflater.inflate(R.layout.upgrade_activity, parent, false);
    // When this is true the caller must supply a non-null parent, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves id naming the view just
      // sought. With 27 lookups in sequence, a layout lacking both toolbar and year_btn_ll reports
      // toolbar, because toolbar is checked earlier.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cover_rl;
      RelativeLayout coverRl = ViewBindings.findChildViewById(rootView, id);
      if (coverRl == null) {
        break missingId;
      }

      id = R.id.hof_arrow;
      ImageView hofArrow = ViewBindings.findChildViewById(rootView, id);
      if (hofArrow == null) {
        break missingId;
      }

      id = R.id.hof_button;
      Button hofButton = ViewBindings.findChildViewById(rootView, id);
      if (hofButton == null) {
        break missingId;
      }

      id = R.id.hof_header_tv;
      TextView hofHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (hofHeaderTv == null) {
        break missingId;
      }

      id = R.id.hof_tv;
      TextView hofTv = ViewBindings.findChildViewById(rootView, id);
      if (hofTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.month_btn_ll;
      LinearLayout monthBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (monthBtnLl == null) {
        break missingId;
      }

      id = R.id.mvp_arrow;
      ImageView mvpArrow = ViewBindings.findChildViewById(rootView, id);
      if (mvpArrow == null) {
        break missingId;
      }

      id = R.id.mvp_button;
      Button mvpButton = ViewBindings.findChildViewById(rootView, id);
      if (mvpButton == null) {
        break missingId;
      }

      id = R.id.mvp_header_tv;
      TextView mvpHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (mvpHeaderTv == null) {
        break missingId;
      }

      id = R.id.mvp_tv;
      TextView mvpTv = ViewBindings.findChildViewById(rootView, id);
      if (mvpTv == null) {
        break missingId;
      }

      id = R.id.player_team_rl;
      RelativeLayout playerTeamRl = ViewBindings.findChildViewById(rootView, id);
      if (playerTeamRl == null) {
        break missingId;
      }

      id = R.id.pro_arrow;
      ImageView proArrow = ViewBindings.findChildViewById(rootView, id);
      if (proArrow == null) {
        break missingId;
      }

      id = R.id.pro_button;
      Button proButton = ViewBindings.findChildViewById(rootView, id);
      if (proButton == null) {
        break missingId;
      }

      id = R.id.pro_header_tv;
      TextView proHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (proHeaderTv == null) {
        break missingId;
      }

      id = R.id.pro_tv;
      TextView proTv = ViewBindings.findChildViewById(rootView, id);
      if (proTv == null) {
        break missingId;
      }

      id = R.id.sixmonth_btn_ll;
      LinearLayout sixmonthBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (sixmonthBtnLl == null) {
        break missingId;
      }

      id = R.id.special_tv;
      TextView specialTv = ViewBindings.findChildViewById(rootView, id);
      if (specialTv == null) {
        break missingId;
      }

      id = R.id.subheader_tv;
      TextView subheaderTv = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // if the layout declares a different widget class under this id, the failure is a
      // ClassCastException here rather than a null. The same holds for every lookup in this
      // method.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.top_ll1;
      LinearLayout topLl1 = ViewBindings.findChildViewById(rootView, id);
      if (topLl1 == null) {
        break missingId;
      }

      id = R.id.wrong_source_message_tv;
      TextView wrongSourceMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongSourceMessageTv == null) {
        break missingId;
      }

      id = R.id.wrong_source_rl;
      RelativeLayout wrongSourceRl = ViewBindings.findChildViewById(rootView, id);
      if (wrongSourceRl == null) {
        break missingId;
      }

      id = R.id.wrong_source_tv;
      TextView wrongSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongSourceTv == null) {
        break missingId;
      }

      id = R.id.year_btn_ll;
      LinearLayout yearBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (yearBtnLl == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root cast fails with
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      return new UpgradeActivityBinding((RelativeLayout) rootView, appbar, coverRl, hofArrow,
          hofButton, hofHeaderTv, hofTv, logoIv, monthBtnLl, mvpArrow, mvpButton, mvpHeaderTv,
          mvpTv, playerTeamRl, proArrow, proButton, proHeaderTv, proTv, sixmonthBtnLl, specialTv,
          subheaderTv, toolbar, topLl, topLl1, wrongSourceMessageTv, wrongSourceRl, wrongSourceTv,
          yearBtnLl);
    }
    // Turns the numeric id left by the break into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means bind never hands back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
