/*
 * Binds the upgrade_activity_final view tree: a RelativeLayout root holding a toolbar, three
 * parallel sets of button, image and label named month, sixmonth and annual, subscribe controls,
 * savings and team-count labels, and several LinearLayout sections. inflate creates the tree and
 * passes it to bind. bind resolves thirty child views by id in a fixed order, then either builds
 * the binding or throws, naming the first id it could not find. Every public field is final and
 * set once by the constructor, so a binding stays tied to the one tree it was built from.
 */
package com.evdenor.fp_upgrade.databinding;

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

import com.evdenor.fp_upgrade.R;

/**
 * A view binding class for the layout file {@code upgrade_activity_final.xml}.
 */
public final class UpgradeActivityFinalBinding implements ViewBinding {
  /**
   * This is the root itself. It is not looked up by id but cast from the view given to bind, and
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * annualBtn, annualIv and annualTv form one of three parallel sets. The others are monthBtn,
   * monthIv and monthlyTv, and sixmonthBtn, sixmonthIv and sixmonthTv, each resolved from its own
   * id.
   */
  @NonNull
  public final Button annualBtn;

  @NonNull
  public final ImageView annualIv;

  @NonNull
  public final TextView annualTv;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView doubleAsteriskTv;

  /**
   * draftToolsLL, inseasonToolsLL and toolsHolderLL are separate LinearLayouts, each resolved by
   * its own id. Any nesting among them comes from the layout, not from this class.
   */
  @NonNull
  public final LinearLayout draftToolsLL;

  @NonNull
  public final LinearLayout inseasonToolsLL;

  @NonNull
  public final LinearLayout keeperLeaguesLl;

  @NonNull
  public final TextView liveDraftAssistantTv;

  @NonNull
  public final LinearLayout liveDraftLl;

  @NonNull
  public final LinearLayout llSalaryCapSimulator;

  @NonNull
  public final LinearLayout llUpgradeCheatsheetDesc;

  @NonNull
  public final Button monthBtn;

  @NonNull
  public final ImageView monthIv;

  @NonNull
  public final TextView monthlyTv;

  @NonNull
  public final TextView planSelectedTv;

  @NonNull
  public final TextView save6MonthTV;

  @NonNull
  public final TextView saveYearTV;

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

  /**
   * There are four team-count labels, a top and a bottom one for each of the draft and in-season
   * groups, each resolved from its own id.
   */
  @NonNull
  public final TextView teamCountDraftBottomTv;

  @NonNull
  public final TextView teamCountDraftTopTv;

  @NonNull
  public final TextView teamCountInSeasonBottomTv;

  @NonNull
  public final TextView teamCountInSeasonTopTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolsHolderLL;

  @NonNull
  public final LinearLayout topLl;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Many neighbouring
   * parameters share a type, such as runs of TextView and LinearLayout, so a swapped argument
   * would still compile but bind the wrong view.
   */
  private UpgradeActivityFinalBinding(@NonNull RelativeLayout rootView, @NonNull Button annualBtn,
      @NonNull ImageView annualIv, @NonNull TextView annualTv, @NonNull RelativeLayout bottomRl,
      @NonNull TextView doubleAsteriskTv, @NonNull LinearLayout draftToolsLL,
      @NonNull LinearLayout inseasonToolsLL, @NonNull LinearLayout keeperLeaguesLl,
      @NonNull TextView liveDraftAssistantTv, @NonNull LinearLayout liveDraftLl,
      @NonNull LinearLayout llSalaryCapSimulator, @NonNull LinearLayout llUpgradeCheatsheetDesc,
      @NonNull Button monthBtn, @NonNull ImageView monthIv, @NonNull TextView monthlyTv,
      @NonNull TextView planSelectedTv, @NonNull TextView save6MonthTV,
      @NonNull TextView saveYearTV, @NonNull Button sixmonthBtn, @NonNull ImageView sixmonthIv,
      @NonNull TextView sixmonthTv, @NonNull Button subscribeBtn, @NonNull TextView subscribeTv,
      @NonNull TextView teamCountDraftBottomTv, @NonNull TextView teamCountDraftTopTv,
      @NonNull TextView teamCountInSeasonBottomTv, @NonNull TextView teamCountInSeasonTopTv,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolsHolderLL,
      @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.annualBtn = annualBtn;
    this.annualIv = annualIv;
    this.annualTv = annualTv;
    this.bottomRl = bottomRl;
    this.doubleAsteriskTv = doubleAsteriskTv;
    this.draftToolsLL = draftToolsLL;
    this.inseasonToolsLL = inseasonToolsLL;
    this.keeperLeaguesLl = keeperLeaguesLl;
    this.liveDraftAssistantTv = liveDraftAssistantTv;
    this.liveDraftLl = liveDraftLl;
    this.llSalaryCapSimulator = llSalaryCapSimulator;
    this.llUpgradeCheatsheetDesc = llUpgradeCheatsheetDesc;
    this.monthBtn = monthBtn;
    this.monthIv = monthIv;
    this.monthlyTv = monthlyTv;
    this.planSelectedTv = planSelectedTv;
    this.save6MonthTV = save6MonthTV;
    this.saveYearTV = saveYearTV;
    this.sixmonthBtn = sixmonthBtn;
    this.sixmonthIv = sixmonthIv;
    this.sixmonthTv = sixmonthTv;
    this.subscribeBtn = subscribeBtn;
    this.subscribeTv = subscribeTv;
    this.teamCountDraftBottomTv = teamCountDraftBottomTv;
    this.teamCountDraftTopTv = teamCountDraftTopTv;
    this.teamCountInSeasonBottomTv = teamCountInSeasonBottomTv;
    this.teamCountInSeasonTopTv = teamCountInSeasonTopTv;
    this.toolbar = toolbar;
    this.toolsHolderLL = toolsHolderLL;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes in the XML are not turned into
   * layout parameters until the root is added to a container.
   */
  @NonNull
  public static UpgradeActivityFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeActivityFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. Attaching is done below, so bind always
    // receives the layout's own root rather than parent, which the inflater would return if it
    // attached. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.upgrade_activity_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeActivityFinalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. Once one lookup fails, the later ids are never searched. The lookups run in the
    // same order as the fields.
    missingId: {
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

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.double_asterisk_tv;
      TextView doubleAsteriskTv = ViewBindings.findChildViewById(rootView, id);
      if (doubleAsteriskTv == null) {
        break missingId;
      }

      // Ids in this layout mix naming styles, such as draftToolsLL and keeper_leagues_ll. Each
      // lookup uses the id exactly as it appears in R.id, so renaming an id in the layout means
      // changing the matching line here.
      id = R.id.draftToolsLL;
      LinearLayout draftToolsLL = ViewBindings.findChildViewById(rootView, id);
      if (draftToolsLL == null) {
        break missingId;
      }

      id = R.id.inseasonToolsLL;
      LinearLayout inseasonToolsLL = ViewBindings.findChildViewById(rootView, id);
      if (inseasonToolsLL == null) {
        break missingId;
      }

      id = R.id.keeper_leagues_ll;
      LinearLayout keeperLeaguesLl = ViewBindings.findChildViewById(rootView, id);
      if (keeperLeaguesLl == null) {
        break missingId;
      }

      id = R.id.live_draft_assistant_tv;
      TextView liveDraftAssistantTv = ViewBindings.findChildViewById(rootView, id);
      if (liveDraftAssistantTv == null) {
        break missingId;
      }

      id = R.id.live_draft_ll;
      LinearLayout liveDraftLl = ViewBindings.findChildViewById(rootView, id);
      if (liveDraftLl == null) {
        break missingId;
      }

      id = R.id.ll_salary_cap_simulator;
      LinearLayout llSalaryCapSimulator = ViewBindings.findChildViewById(rootView, id);
      if (llSalaryCapSimulator == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_cheatsheet_desc;
      LinearLayout llUpgradeCheatsheetDesc = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeCheatsheetDesc == null) {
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

      id = R.id.save6MonthTV;
      TextView save6MonthTV = ViewBindings.findChildViewById(rootView, id);
      if (save6MonthTV == null) {
        break missingId;
      }

      id = R.id.saveYearTV;
      TextView saveYearTV = ViewBindings.findChildViewById(rootView, id);
      if (saveYearTV == null) {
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

      // The result is assigned to an AppCompat Toolbar variable. A view with this id but of
      // another class fails here with ClassCastException rather than reaching the missing-view
      // path.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolsHolderLL;
      LinearLayout toolsHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (toolsHolderLL == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means all thirty children were found.
      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a RelativeLayout
      // throws ClassCastException, not the missing-view error.
      return new UpgradeActivityFinalBinding((RelativeLayout) rootView, annualBtn, annualIv,
          annualTv, bottomRl, doubleAsteriskTv, draftToolsLL, inseasonToolsLL, keeperLeaguesLl,
          liveDraftAssistantTv, liveDraftLl, llSalaryCapSimulator, llUpgradeCheatsheetDesc,
          monthBtn, monthIv, monthlyTv, planSelectedTv, save6MonthTV, saveYearTV, sixmonthBtn,
          sixmonthIv, sixmonthTv, subscribeBtn, subscribeTv, teamCountDraftBottomTv,
          teamCountDraftTopTv, teamCountInSeasonBottomTv, teamCountInSeasonTopTv, toolbar,
          toolsHolderLL, topLl);
    }
    // Worked case: if every child but top_ll is present, id is R.id.top_ll, and the message is the
    // fixed prefix followed by the package:id/top_ll name. If both toolbar and top_ll were
    // missing, only toolbar would be named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
