/*
 * Wraps start_sit_fragment_layout, a RelativeLayout root with seventeen named children: buttons, a
 * ListView and its container, text views, two scroll views and several RelativeLayout and
 * LinearLayout groups. bind looks up all seventeen in a fixed order and returns a binding only
 * when every one is present, so each public field is non-null for the binding's life. inflate
 * creates the tree and routes it through bind, adding it to a parent first if asked. getRoot gives
 * back the RelativeLayout that bind received.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.ui.PassThroughScrollView;

public final class StartSitFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final ListView dashboardListView;

  @NonNull
  public final RelativeLayout dashboardListViewRl;

  @NonNull
  public final RelativeLayout expertBtn;

  @NonNull
  public final RelativeLayout expertRl;

  @NonNull
  public final TextView expertsCountTv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  @NonNull
  public final RelativeLayout optionsRl;

  @NonNull
  public final LinearLayout playerNameLl;

  @NonNull
  public final RelativeLayout sideBack;

  @NonNull
  public final RelativeLayout sideBackShadow;

  /**
   * Typed as the app's own PassThroughScrollView. The view under side_scroller must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PassThroughScrollView sideScroller;

  @NonNull
  public final TextView subheaderTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView weekTv;

  /**
   * Arguments arrive in bind's lookup order, which follows the id names alphabetically. Adding a
   * view means adding a parameter here and an argument in the call at the end of bind, at the same
   * position.
   */
  private StartSitFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull ListView dashboardListView,
      @NonNull RelativeLayout dashboardListViewRl, @NonNull RelativeLayout expertBtn,
      @NonNull RelativeLayout expertRl, @NonNull TextView expertsCountTv,
      @NonNull TextView headerTv, @NonNull HorizontalScrollView horizontalScrollview,
      @NonNull RelativeLayout optionsRl, @NonNull LinearLayout playerNameLl,
      @NonNull RelativeLayout sideBack, @NonNull RelativeLayout sideBackShadow,
      @NonNull PassThroughScrollView sideScroller, @NonNull TextView subheaderTv,
      @NonNull Button submitBtn, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.dashboardListView = dashboardListView;
    this.dashboardListViewRl = dashboardListViewRl;
    this.expertBtn = expertBtn;
    this.expertRl = expertRl;
    this.expertsCountTv = expertsCountTv;
    this.headerTv = headerTv;
    this.horizontalScrollview = horizontalScrollview;
    this.optionsRl = optionsRl;
    this.playerNameLl = playerNameLl;
    this.sideBack = sideBack;
    this.sideBackShadow = sideBackShadow;
    this.sideScroller = sideScroller;
    this.subheaderTv = subheaderTv;
    this.submitBtn = submitBtn;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartSitFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartSitFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the return value is this layout's root, not the parent; any attach
    // happens on the next lines.
    View root = inflater.inflate(R.layout.start_sit_fragment_layout, parent, false);
    // When true, parent must be non-null, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartSitFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for all seventeen lookups, and id always holds the id just
    // searched, so a break leaves the first missing one. For example, a missing header_tv stops
    // the search after seven successful lookups, and horizontal_scrollview onward is never tried.
    missingId: {
      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.dashboard_list_view;
      ListView dashboardListView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardListView == null) {
        break missingId;
      }

      id = R.id.dashboard_list_view_rl;
      RelativeLayout dashboardListViewRl = ViewBindings.findChildViewById(rootView, id);
      if (dashboardListViewRl == null) {
        break missingId;
      }

      id = R.id.expert_btn;
      RelativeLayout expertBtn = ViewBindings.findChildViewById(rootView, id);
      if (expertBtn == null) {
        break missingId;
      }

      id = R.id.expert_rl;
      RelativeLayout expertRl = ViewBindings.findChildViewById(rootView, id);
      if (expertRl == null) {
        break missingId;
      }

      id = R.id.experts_count_tv;
      TextView expertsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (expertsCountTv == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview;
      // Like every lookup here, this searches only the descendants of rootView, so an id placed on
      // the root itself would not match.
      HorizontalScrollView horizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.options_rl;
      RelativeLayout optionsRl = ViewBindings.findChildViewById(rootView, id);
      if (optionsRl == null) {
        break missingId;
      }

      id = R.id.player_name_ll;
      LinearLayout playerNameLl = ViewBindings.findChildViewById(rootView, id);
      if (playerNameLl == null) {
        break missingId;
      }

      id = R.id.side_back;
      RelativeLayout sideBack = ViewBindings.findChildViewById(rootView, id);
      if (sideBack == null) {
        break missingId;
      }

      id = R.id.side_back_shadow;
      RelativeLayout sideBackShadow = ViewBindings.findChildViewById(rootView, id);
      if (sideBackShadow == null) {
        break missingId;
      }

      id = R.id.side_scroller;
      PassThroughScrollView sideScroller = ViewBindings.findChildViewById(rootView, id);
      if (sideScroller == null) {
        break missingId;
      }

      id = R.id.subheader_tv;
      TextView subheaderTv = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new StartSitFragmentLayoutBinding((RelativeLayout) rootView, btn1, btn2,
          dashboardListView, dashboardListViewRl, expertBtn, expertRl, expertsCountTv, headerTv,
          horizontalScrollview, optionsRl, playerNameLl, sideBack, sideBackShadow, sideScroller,
          subheaderTv, submitBtn, weekTv);
    }
    // Resolves the id saved before the break into its package:type/entry name, which ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
