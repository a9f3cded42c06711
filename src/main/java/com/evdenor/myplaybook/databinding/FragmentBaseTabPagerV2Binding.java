/*
 * Binds the fragment_base_tab_pager_v2 layout, a CoordinatorLayout holding an app bar with
 * collapsing toolbar, header text, search icon, auto-pilot switch, action text, tab strip and
 * CustomViewPager. Each inflate overload ends in bind. bind looks up all eight children in a fixed
 * order and returns a binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing ID, so callers can use every public field without
 * null checks.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.CustomViewPager;
import com.evdenor.myplaybook.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBaseTabPagerV2Binding implements ViewBinding {
  /**
   * bind casts the incoming view to CoordinatorLayout, so the layout root must stay one or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SwitchCompat autoPilotSwitch;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final TextView navigationHeaderText;

  @NonNull
  public final ImageView searchIconIV;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView tabPagerActionText;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Private so that construction goes through bind, which has already rejected a null for each
   * argument.
   */
  private FragmentBaseTabPagerV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SwitchCompat autoPilotSwitch,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull TextView navigationHeaderText,
      @NonNull ImageView searchIconIV, @NonNull TabLayout tabIndicator,
      @NonNull TextView tabPagerActionText, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.autoPilotSwitch = autoPilotSwitch;
    this.mainCollapsing = mainCollapsing;
    this.navigationHeaderText = navigationHeaderText;
    this.searchIconIV = searchIconIV;
    this.tabIndicator = tabIndicator;
    this.tabPagerActionText = tabPagerActionText;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTabPagerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTabPagerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches there; attachToParent true
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_tab_pager_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTabPagerV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run appbar, auto_pilot_switch, mainCollapsing, navigationHeaderText, searchIconIV,
    // tabIndicator, tabPagerActionText, viewpager; with both the switch and the viewpager absent,
    // the error names auto_pilot_switch.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.auto_pilot_switch;
      SwitchCompat autoPilotSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPilotSwitch == null) {
        break missingId;
      }

      id = R.id.mainCollapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.navigationHeaderText;
      TextView navigationHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderText == null) {
        break missingId;
      }

      id = R.id.searchIconIV;
      ImageView searchIconIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIconIV == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tabPagerActionText;
      TextView tabPagerActionText = ViewBindings.findChildViewById(rootView, id);
      if (tabPagerActionText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views.
      return new FragmentBaseTabPagerV2Binding((CoordinatorLayout) rootView, appbar,
          autoPilotSwitch, mainCollapsing, navigationHeaderText, searchIconIV, tabIndicator,
          tabPagerActionText, viewpager);
    }
    // Converts the ID left in id by the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
