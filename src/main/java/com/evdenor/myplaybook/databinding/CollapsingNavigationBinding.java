/*
 * Binds R.layout.collapsing_navigation, a Material AppBarLayout root holding a
 * CollapsingToolbarLayout, a TextView and a TabLayout. The root is reachable both through getRoot
 * and through the appbar field. The inflate methods create the tree and hand it to bind. bind
 * either builds a fully populated instance or throws with the name of the first missing id.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class CollapsingNavigationBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Holds the same object as the private root, obtained by casting rather than by looking up an
   * id.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final TextView navigationHeaderText;

  @NonNull
  public final TabLayout tabIndicator;

  private CollapsingNavigationBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull TextView navigationHeaderText, @NonNull TabLayout tabIndicator) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainCollapsing = mainCollapsing;
    this.navigationHeaderText = navigationHeaderText;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout params. When
    // attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.collapsing_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The three lookups run in the order mainCollapsing, navigationHeaderText, tabIndicator. The
    // first one that returns null leaves the block, and the later ones are never tried.
    missingId: {
      // Fails with a ClassCastException, before any lookup, if the given root is not an
      // AppBarLayout.
      AppBarLayout appbar = (AppBarLayout) rootView;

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

      id = R.id.tabIndicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      return new CollapsingNavigationBinding((AppBarLayout) rootView, appbar, mainCollapsing,
          navigationHeaderText, tabIndicator);
    }
    // Turns the failing numeric id into its resource name, so a missing tab layout gives a message
    // ending in ":id/tabIndicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
