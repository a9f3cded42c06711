/*
 * Binds top_available_fragment_layout to eleven required views under its RelativeLayout root,
 * among them two PassThroughScrollView instances, a HorizontalScrollView, a ListView and a Button.
 * inflate turns the layout into a view tree and passes its root to bind, which looks up each ID in
 * turn. Only when all eleven are found does bind call the private constructor, which copies them
 * into public final fields. A single missing ID aborts the whole bind with a NullPointerException,
 * so no partly filled binding is ever returned.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.ui.PassThroughScrollView;

public final class TopAvailableFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allLl;

  @NonNull
  public final PassThroughScrollView allScroller;

  @NonNull
  public final ListView dashboardListView;

  @NonNull
  public final RelativeLayout dashboardListViewRl;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  @NonNull
  public final RelativeLayout noTeamRl;

  @NonNull
  public final LinearLayout playerNameLl;

  @NonNull
  public final RelativeLayout sideBack;

  @NonNull
  public final RelativeLayout sideBackShadow;

  @NonNull
  public final PassThroughScrollView sideScroller;

  @NonNull
  public final Button teamImportBtn;

  private TopAvailableFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allLl, @NonNull PassThroughScrollView allScroller,
      @NonNull ListView dashboardListView, @NonNull RelativeLayout dashboardListViewRl,
      @NonNull HorizontalScrollView horizontalScrollview, @NonNull RelativeLayout noTeamRl,
      @NonNull LinearLayout playerNameLl, @NonNull RelativeLayout sideBack,
      @NonNull RelativeLayout sideBackShadow, @NonNull PassThroughScrollView sideScroller,
      @NonNull Button teamImportBtn) {
    this.rootView = rootView;
    this.allLl = allLl;
    this.allScroller = allScroller;
    this.dashboardListView = dashboardListView;
    this.dashboardListViewRl = dashboardListViewRl;
    this.horizontalScrollview = horizontalScrollview;
    this.noTeamRl = noTeamRl;
    this.playerNameLl = playerNameLl;
    this.sideBack = sideBack;
    this.sideBackShadow = sideBackShadow;
    this.sideScroller = sideScroller;
    this.teamImportBtn = teamImportBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopAvailableFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to derive layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopAvailableFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView afterwards, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.top_available_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopAvailableFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the error path with id still
    // set, so one throw statement serves all eleven checks.
    missingId: {
      id = R.id.all_ll;
      LinearLayout allLl = ViewBindings.findChildViewById(rootView, id);
      if (allLl == null) {
        break missingId;
      }

      id = R.id.all_scroller;
      // The found view is cast to the declared type, so the view under all_scroller must be a
      // PassThroughScrollView or this line throws ClassCastException.
      PassThroughScrollView allScroller = ViewBindings.findChildViewById(rootView, id);
      if (allScroller == null) {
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

      id = R.id.horizontal_scrollview;
      // findChildViewById searches beneath rootView, not rootView itself, so each of these IDs
      // must belong to a descendant of the root.
      HorizontalScrollView horizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.no_team_rl;
      RelativeLayout noTeamRl = ViewBindings.findChildViewById(rootView, id);
      if (noTeamRl == null) {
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

      // Last lookup; reaching the return below means every one of the eleven IDs was found.
      id = R.id.team_import_btn;
      Button teamImportBtn = ViewBindings.findChildViewById(rootView, id);
      if (teamImportBtn == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // passes every check and then throws ClassCastException.
      return new TopAvailableFragmentLayoutBinding((RelativeLayout) rootView, allLl, allScroller,
          dashboardListView, dashboardListViewRl, horizontalScrollview, noTeamRl, playerNameLl,
          sideBack, sideBackShadow, sideScroller, teamImportBtn);
    }
    // getResourceName returns the package:type/name form, for example
    // "com.evdenor.myplaybook:id/side_back", so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
