/*
 * Binds the row_feed_selector_top_tabs layout, a LinearLayout root containing a material TabLayout
 * among other views, to typed fields. inflate builds the view and passes it to bind, which looks
 * up each child in turn and either builds the binding with all of them or throws a
 * NullPointerException naming the first id not found.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;
import com.google.android.material.tabs.TabLayout;

public final class RowFeedSelectorTopTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout sportTopHolder;

  @NonNull
  public final LinearLayout subToolbarLL;

  /**
   * A Material Components TabLayout; the binding only holds the reference, and tabs and listeners
   * are left to the caller.
   */
  @NonNull
  public final TabLayout tabIndicator;

  /**
   * The camelCase form of the resource id top_flair_iv, which bind looks up.
   */
  @NonNull
  public final ImageView topFlairIv;

  @NonNull
  public final TextView topMainTV;

  /**
   * Private; bind is the only caller and has null-checked each view first.
   */
  private RowFeedSelectorTopTabsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout sportTopHolder, @NonNull LinearLayout subToolbarLL,
      @NonNull TabLayout tabIndicator, @NonNull ImageView topFlairIv,
      @NonNull TextView topMainTV) {
    this.rootView = rootView;
    this.sportTopHolder = sportTopHolder;
    this.subToolbarLL = subToolbarLL;
    this.tabIndicator = tabIndicator;
    this.topFlairIv = topFlairIv;
    this.topMainTV = topMainTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static RowFeedSelectorTopTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  @CheckResult
  public static RowFeedSelectorTopTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_feed_selector_top_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedSelectorTopTabsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it holds the failing one; for
    // example, if tabIndicator is absent, sportTopHolder and subToolbarLL were found and the
    // message names tabIndicator.
    missingId: {
      id = R.id.sportTopHolder;
      RelativeLayout sportTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (sportTopHolder == null) {
        break missingId;
      }

      id = R.id.subToolbarLL;
      LinearLayout subToolbarLL = ViewBindings.findChildViewById(rootView, id);
      if (subToolbarLL == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.top_flair_iv;
      ImageView topFlairIv = ViewBindings.findChildViewById(rootView, id);
      if (topFlairIv == null) {
        break missingId;
      }

      id = R.id.topMainTV;
      TextView topMainTV = ViewBindings.findChildViewById(rootView, id);
      if (topMainTV == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, which throws ClassCastException if the root has another
      // type.
      return new RowFeedSelectorTopTabsBinding((LinearLayout) rootView, sportTopHolder, subToolbarLL,
          tabIndicator, topFlairIv, topMainTV);
    }
    // getResourceName turns the numeric id into the package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
