/*
 * Wraps the views of the wsis_player_selection_fragment layout in typed, final fields so callers
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an already inflated view straight to
 * bind. bind checks that each of the nine required child views exists and that the root is a
 * RelativeLayout before it builds the object, so a returned binding never holds a null view.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.FPHorizontalScrollView;
import com.evdenor.myplaybook.R;

public final class WsisPlayerSelectionFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, and typed as RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView dashboardListView;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final RelativeLayout noTeamRl;

  @NonNull
  public final RelativeLayout positionListArrowRl;

  @NonNull
  public final RelativeLayout positionListLayout;

  @NonNull
  public final LinearLayout positionLl;

  @NonNull
  public final FPHorizontalScrollView positionScroll;

  @NonNull
  public final TextView subheaderTv;

  @NonNull
  public final Button teamImportBtn;

  /**
   * Private, so bind is the only way to get an instance, and it passes in views that have already
   * been checked for null.
   */
  private WsisPlayerSelectionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView dashboardListView, @NonNull TextView headerTv,
      @NonNull RelativeLayout noTeamRl, @NonNull RelativeLayout positionListArrowRl,
      @NonNull RelativeLayout positionListLayout, @NonNull LinearLayout positionLl,
      @NonNull FPHorizontalScrollView positionScroll, @NonNull TextView subheaderTv,
      @NonNull Button teamImportBtn) {
    this.rootView = rootView;
    this.dashboardListView = dashboardListView;
    this.headerTv = headerTv;
    this.noTeamRl = noTeamRl;
    this.positionListArrowRl = positionListArrowRl;
    this.positionListLayout = positionListLayout;
    this.positionLl = positionLl;
    this.positionScroll = positionScroll;
    this.subheaderTv = subheaderTv;
    this.teamImportBtn = teamImportBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsisPlayerSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsisPlayerSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so this call returns
    // the layout's own root rather than the parent, and bind needs that root as its argument.
    View root = inflater.inflate(R.layout.wsis_player_selection_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsisPlayerSelectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first required view
    // that was not found, in the order written here; views after it are never looked up.
    missingId: {
      id = R.id.dashboard_list_view;
      ListView dashboardListView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardListView == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.no_team_rl;
      RelativeLayout noTeamRl = ViewBindings.findChildViewById(rootView, id);
      if (noTeamRl == null) {
        break missingId;
      }

      id = R.id.position_list_arrow_rl;
      RelativeLayout positionListArrowRl = ViewBindings.findChildViewById(rootView, id);
      if (positionListArrowRl == null) {
        break missingId;
      }

      id = R.id.position_list_layout;
      RelativeLayout positionListLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionListLayout == null) {
        break missingId;
      }

      id = R.id.position_ll;
      LinearLayout positionLl = ViewBindings.findChildViewById(rootView, id);
      if (positionLl == null) {
        break missingId;
      }

      id = R.id.position_scroll;
      FPHorizontalScrollView positionScroll = ViewBindings.findChildViewById(rootView, id);
      if (positionScroll == null) {
        break missingId;
      }

      id = R.id.subheader_tv;
      TextView subheaderTv = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTv == null) {
        break missingId;
      }

      id = R.id.team_import_btn;
      Button teamImportBtn = ViewBindings.findChildViewById(rootView, id);
      if (teamImportBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child view was found.
      return new WsisPlayerSelectionFragmentBinding((RelativeLayout) rootView, dashboardListView,
          headerTv, noTeamRl, positionListArrowRl, positionListLayout, positionLl, positionScroll,
          subheaderTv, teamImportBtn);
    }
    // Reached only through a break. For example, a missing header_tv leaves id at R.id.header_tv,
    // and the message ends in that resource's full name, such as
    // com.evdenor.myplaybook:id/header_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
