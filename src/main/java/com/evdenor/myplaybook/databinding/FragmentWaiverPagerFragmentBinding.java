/*
 * Binds fragment_waiver_pager_fragment, whose RelativeLayout root holds a tab background, a
 * TabLayout and a CustomViewPager. bind resolves the three children in that order. In the object
 * it builds, rootView and rootPagerLayout are the same RelativeLayout instance, so getRoot and
 * rootPagerLayout give the same view.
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

public final class FragmentWaiverPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and never looked up by ID, so it cannot be reported as missing.
   */
  @NonNull
  public final RelativeLayout rootPagerLayout;

  @NonNull
  public final LinearLayout tabBackground;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final CustomViewPager viewpager;

  private FragmentWaiverPagerFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentWaiverPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true the root is added with addView
   * afterwards, which needs a non-null parent. The parent only supplies layout params during
   * inflation.
   */
  @NonNull
  public static FragmentWaiverPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_waiver_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes first, before id is ever assigned, so a root of another type fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static FragmentWaiverPagerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the pager layout.
      RelativeLayout rootPagerLayout = (RelativeLayout) rootView;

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

      return new FragmentWaiverPagerFragmentBinding((RelativeLayout) rootView, rootPagerLayout,
          tabBackground, tabIndicator, viewpager);
    }
    // id holds the last ID looked up, which is the first of tabBackground, tabIndicator and
    // viewpager found missing in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
