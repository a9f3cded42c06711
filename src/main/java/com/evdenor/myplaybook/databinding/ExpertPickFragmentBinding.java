/*
 * Binds the expert_pick_fragment resource, whose root is a RelativeLayout, to ten typed child
 * views: a ListView, four Buttons, four TextViews and a nested RelativeLayout. Either inflate
 * overload inflates the layout and passes the root to bind; bind looks every id up in turn and
 * builds the binding only if all ten are present, otherwise it throws naming the first absent id.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class ExpertPickFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accuracyTv;

  @NonNull
  public final ListView expertListView;

  @NonNull
  public final Button expertQuickBtn;

  @NonNull
  public final TextView expertQuickTv;

  /**
   * A RelativeLayout found under the root by header_rl; it is a separate view from rootView, which
   * is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final Button sortNameBtn;

  @NonNull
  public final Button sortRankBtn;

  @NonNull
  public final Button sortUpdateBtn;

  @NonNull
  public final TextView subheaderTv;

  private ExpertPickFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accuracyTv, @NonNull ListView expertListView,
      @NonNull Button expertQuickBtn, @NonNull TextView expertQuickTv,
      @NonNull RelativeLayout headerRl, @NonNull TextView headerTv, @NonNull Button sortNameBtn,
      @NonNull Button sortRankBtn, @NonNull Button sortUpdateBtn, @NonNull TextView subheaderTv) {
    this.rootView = rootView;
    this.accuracyTv = accuracyTv;
    this.expertListView = expertListView;
    this.expertQuickBtn = expertQuickBtn;
    this.expertQuickTv = expertQuickTv;
    this.headerRl = headerRl;
    this.headerTv = headerTv;
    this.sortNameBtn = sortNameBtn;
    this.sortRankBtn = sortRankBtn;
    this.sortUpdateBtn = sortUpdateBtn;
    this.subheaderTv = subheaderTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertPickFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertPickFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating with attachToRoot false makes root the RelativeLayout itself, which bind
    // needs for its cast; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.expert_pick_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertPickFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups follow a fixed order, accuracy_tv first and subheader_tv last, and id keeps the one
    // being tried, so a break reports exactly the view that stopped the chain.
    missingId: {
      id = R.id.accuracy_tv;
      TextView accuracyTv = ViewBindings.findChildViewById(rootView, id);
      if (accuracyTv == null) {
        break missingId;
      }

      id = R.id.expert_list_view;
      ListView expertListView = ViewBindings.findChildViewById(rootView, id);
      if (expertListView == null) {
        break missingId;
      }

      id = R.id.expert_quick_btn;
      Button expertQuickBtn = ViewBindings.findChildViewById(rootView, id);
      if (expertQuickBtn == null) {
        break missingId;
      }

      id = R.id.expert_quick_tv;
      TextView expertQuickTv = ViewBindings.findChildViewById(rootView, id);
      if (expertQuickTv == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.sort_name_btn;
      Button sortNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortNameBtn == null) {
        break missingId;
      }

      id = R.id.sort_rank_btn;
      Button sortRankBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortRankBtn == null) {
        break missingId;
      }

      id = R.id.sort_update_btn;
      Button sortUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortUpdateBtn == null) {
        break missingId;
      }

      id = R.id.subheader_tv;
      TextView subheaderTv = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTv == null) {
        break missingId;
      }

      // Only after all ten views exist is rootView cast to RelativeLayout; a root of any other
      // type throws ClassCastException here.
      return new ExpertPickFragmentBinding((RelativeLayout) rootView, accuracyTv, expertListView,
          expertQuickBtn, expertQuickTv, headerRl, headerTv, sortNameBtn, sortRankBtn, sortUpdateBtn,
          subheaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
