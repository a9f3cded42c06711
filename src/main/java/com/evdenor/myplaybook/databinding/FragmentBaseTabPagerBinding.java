/*
 * Binds the fragment_base_tab_pager layout: a tab background row, a TabLayout and a
 * CustomViewPager under a RelativeLayout root. The root is also exposed as rootPagerLayout. Both
 * inflate overloads feed bind, which resolves the three children in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.CustomViewPager;
import com.evdenor.myplaybook.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBaseTabPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as getRoot(), since bind takes it from the root view rather than a lookup.
   */
  @NonNull
  public final RelativeLayout rootPagerLayout;

  @NonNull
  public final LinearLayout tabBackground;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final CustomViewPager viewpager;

  private FragmentBaseTabPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootPagerLayout, @NonNull LinearLayout tabBackground,
      @NonNull TabLayout tabIndicator, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.rootPagerLayout = rootPagerLayout;
    this.tabBackground = tabBackground;
    this.tabIndicator = tabIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTabPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any id is assigned, so it can never trigger the missing-ID error; a root that
      // is not a RelativeLayout fails here with ClassCastException instead.
      RelativeLayout rootPagerLayout = (RelativeLayout) rootView;

      // From here, a failed lookup breaks out with id set to that view's ID.
      id = R.id.tabBackground;
      LinearLayout tabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentBaseTabPagerBinding((RelativeLayout) rootView, rootPagerLayout,
          tabBackground, tabIndicator, viewpager);
    }
    // Names the first child among tabBackground, tabIndicator and viewpager that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
