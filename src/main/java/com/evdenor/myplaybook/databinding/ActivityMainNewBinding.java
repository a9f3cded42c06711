/*
 * Binds the activity_main_new layout, whose root is a DrawerLayout holding two included
 * sub-layouts. bind finds each included view by id and hands it to the matching nested binding's
 * own bind, so the outer binding exposes AppBarMainNewBinding and SideMenuLayoutNewBinding instead
 * of raw views. The inflate overloads only inflate and then call bind.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainNewBinding appBarMainNew;

  /**
   * This is the same object as rootView, exposed under its own name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final SideMenuLayoutNewBinding sideMenuLayoutNew;

  private ActivityMainNewBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarMainNewBinding appBarMainNew, @NonNull DrawerLayout drawerLayout,
      @NonNull SideMenuLayoutNewBinding sideMenuLayoutNew) {
    this.rootView = rootView;
    this.appBarMainNew = appBarMainNew;
    this.drawerLayout = drawerLayout;
    this.sideMenuLayoutNew = sideMenuLayoutNew;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own DrawerLayout rather than parent; attaching
    // happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found.
      id = R.id.app_bar_main_new;
      View appBarMainNew = ViewBindings.findChildViewById(rootView, id);
      if (appBarMainNew == null) {
        break missingId;
      }
      // The app bar's inner views are bound here, before the side menu is even looked up.
      AppBarMainNewBinding binding_appBarMainNew = AppBarMainNewBinding.bind(appBarMainNew);

      // No lookup is needed because the DrawerLayout is the root itself; a root of another type
      // throws ClassCastException here, before the side menu check runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.side_menu_layout_new;
      View sideMenuLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuLayoutNew == null) {
        break missingId;
      }
      SideMenuLayoutNewBinding binding_sideMenuLayoutNew = SideMenuLayoutNewBinding.bind(sideMenuLayoutNew);

      return new ActivityMainNewBinding((DrawerLayout) rootView, binding_appBarMainNew, drawerLayout,
          binding_sideMenuLayoutNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
