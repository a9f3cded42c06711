/*
 * Binds the in-app purchases layout to typed view references. inflate builds
 * activity_in_app_purchases and hands the root to bind, which looks up twenty-five views beneath
 * it one at a time and passes them, with the RelativeLayout root, to the private constructor.
 * Lookups run in a fixed order, and the first that returns null stops bind with a
 * NullPointerException naming that id, so a binding exists only when every view is present. Each
 * field is final and set once by the constructor.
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

public final class ActivityInAppPurchasesBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button annualBtn;

  @NonNull
  public final ImageView annualIv;

  @NonNull
  public final TextView annualTv;

  /**
   * Material AppBarLayout, checked like every other view in bind.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final LinearLayout keeperLeaguesLl;

  @NonNull
  public final LinearLayout liveDraftLl;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final Button monthBtn;

  @NonNull
  public final ImageView monthIv;

  @NonNull
  public final TextView monthlyTv;

  @NonNull
  public final TextView planSelectedTv;

  @NonNull
  public final RelativeLayout playerTeamRl;

  @NonNull
  public final Button sixmonthBtn;

  @NonNull
  public final ImageView sixmonthIv;

  @NonNull
  public final TextView sixmonthTv;

  @NonNull
  public final Button subscribeBtn;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView teamCountDraftBottomTv;

  @NonNull
  public final TextView teamCountDraftTopTv;

  @NonNull
  public final TextView teamCountInSeasonBottomTv;

  @NonNull
  public final TextView teamCountInSeasonTopTv;

  @NonNull
  public final TextView textView2;

  /**
   * Plain androidx Toolbar, unlike the article screen, which binds its toolbar through a nested
   * MainToolbarBinding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLl;

  /**
   * Private: only bind creates instances, and only after every lookup succeeded, so no argument is
   * null.
   */
  private ActivityInAppPurchasesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button annualBtn, @NonNull ImageView annualIv, @NonNull TextView annualTv,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout bottomRl,
      @NonNull LinearLayout keeperLeaguesLl, @NonNull LinearLayout liveDraftLl,
      @NonNull ImageView logoIv, @NonNull Button monthBtn, @NonNull ImageView monthIv,
      @NonNull TextView monthlyTv, @NonNull TextView planSelectedTv,
      @NonNull RelativeLayout playerTeamRl, @NonNull Button sixmonthBtn,
      @NonNull ImageView sixmonthIv, @NonNull TextView sixmonthTv, @NonNull Button subscribeBtn,
      @NonNull TextView subscribeTv, @NonNull TextView teamCountDraftBottomTv,
      @NonNull TextView teamCountDraftTopTv, @NonNull TextView teamCountInSeasonBottomTv,
      @NonNull TextView teamCountInSeasonTopTv, @NonNull TextView textView2,
      @NonNull Toolbar toolbar, @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.annualBtn = annualBtn;
    this.annualIv = annualIv;
    this.annualTv = annualTv;
    this.appbar = appbar;
    this.bottomRl = bottomRl;
    this.keeperLeaguesLl = keeperLeaguesLl;
    this.liveDraftLl = liveDraftLl;
    this.logoIv = logoIv;
    this.monthBtn = monthBtn;
    this.monthIv = monthIv;
    this.monthlyTv = monthlyTv;
    this.planSelectedTv = planSelectedTv;
    this.playerTeamRl = playerTeamRl;
    this.sixmonthBtn = sixmonthBtn;
    this.sixmonthIv = sixmonthIv;
    this.sixmonthTv = sixmonthTv;
    this.subscribeBtn = subscribeBtn;
    this.subscribeTv = subscribeTv;
    this.teamCountDraftBottomTv = teamCountDraftBottomTv;
    this.teamCountDraftTopTv = teamCountDraftTopTv;
    this.teamCountInSeasonBottomTv = teamCountInSeasonBottomTv;
    this.teamCountInSeasonTopTv = teamCountInSeasonTopTv;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.topLl = topLl;
  }

  /**
   * Returns the root with the narrower RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when requested, so bind always gets the layout root;
    // attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_in_app_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppPurchasesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // findChildViewById is generic, so each assignment casts to the declared type; a view of
      // another class at that id throws ClassCastException instead of reaching the missing-id
      // report.
      id = R.id.annual_btn;
      Button annualBtn = ViewBindings.findChildViewById(rootView, id);
      if (annualBtn == null) {
        break missingId;
      }

      id = R.id.annual_iv;
      ImageView annualIv = ViewBindings.findChildViewById(rootView, id);
      if (annualIv == null) {
        break missingId;
      }

      id = R.id.annual_tv;
      TextView annualTv = ViewBindings.findChildViewById(rootView, id);
      if (annualTv == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.keeper_leagues_ll;
      LinearLayout keeperLeaguesLl = ViewBindings.findChildViewById(rootView, id);
      if (keeperLeaguesLl == null) {
        break missingId;
      }

      id = R.id.live_draft_ll;
      LinearLayout liveDraftLl = ViewBindings.findChildViewById(rootView, id);
      if (liveDraftLl == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.month_btn;
      Button monthBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthBtn == null) {
        break missingId;
      }

      id = R.id.month_iv;
      ImageView monthIv = ViewBindings.findChildViewById(rootView, id);
      if (monthIv == null) {
        break missingId;
      }

      // The id is monthly_tv while the button and image use month_ ids; each lookup needs the
      // exact layout id, so renaming one in the layout needs the same change here.
      id = R.id.monthly_tv;
      TextView monthlyTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTv == null) {
        break missingId;
      }

      id = R.id.plan_selected_tv;
      TextView planSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (planSelectedTv == null) {
        break missingId;
      }

      id = R.id.player_team_rl;
      RelativeLayout playerTeamRl = ViewBindings.findChildViewById(rootView, id);
      if (playerTeamRl == null) {
        break missingId;
      }

      id = R.id.sixmonth_btn;
      Button sixmonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (sixmonthBtn == null) {
        break missingId;
      }

      id = R.id.sixmonth_iv;
      ImageView sixmonthIv = ViewBindings.findChildViewById(rootView, id);
      if (sixmonthIv == null) {
        break missingId;
      }

      id = R.id.sixmonth_tv;
      TextView sixmonthTv = ViewBindings.findChildViewById(rootView, id);
      if (sixmonthTv == null) {
        break missingId;
      }

      id = R.id.subscribe_btn;
      Button subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      // The four team-count TextViews are required like the rest; removing any from the layout
      // makes bind throw for that id.
      id = R.id.team_count_draft_bottom_tv;
      TextView teamCountDraftBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (teamCountDraftBottomTv == null) {
        break missingId;
      }

      id = R.id.team_count_draft_top_tv;
      TextView teamCountDraftTopTv = ViewBindings.findChildViewById(rootView, id);
      if (teamCountDraftTopTv == null) {
        break missingId;
      }

      id = R.id.team_count_in_season_bottom_tv;
      TextView teamCountInSeasonBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (teamCountInSeasonBottomTv == null) {
        break missingId;
      }

      id = R.id.team_count_in_season_top_tv;
      TextView teamCountInSeasonTopTv = ViewBindings.findChildViewById(rootView, id);
      if (teamCountInSeasonTopTv == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two of the same type,
      // such as the TextViews, compiles but binds the wrong views.
      return new ActivityInAppPurchasesBinding((RelativeLayout) rootView, annualBtn, annualIv,
          annualTv, appbar, bottomRl, keeperLeaguesLl, liveDraftLl, logoIv, monthBtn, monthIv,
          monthlyTv, planSelectedTv, playerTeamRl, sixmonthBtn, sixmonthIv, sixmonthTv, subscribeBtn,
          subscribeTv, teamCountDraftBottomTv, teamCountDraftTopTv, teamCountInSeasonBottomTv,
          teamCountInSeasonTopTv, textView2, toolbar, topLl);
    }
    // id is the last lookup attempted, which is the first that came back null, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
