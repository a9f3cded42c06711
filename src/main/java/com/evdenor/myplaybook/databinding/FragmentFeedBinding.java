/*
 * Binds the fragment_feed layout, a RelativeLayout root holding a ListView and a
 * SwipeRefreshLayout, to two final fields. inflate builds the tree, and bind looks up
 * feed_list_view then swipeContainer. bind returns the holder or throws with the resource name of
 * the first id not found.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView feedListView;

  /**
   * AndroidX SwipeRefreshLayout; its refresh listener and indicator state are left for the caller
   * to set.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentFeedBinding(@NonNull RelativeLayout rootView, @NonNull ListView feedListView,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.feedListView = feedListView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attachToRoot stays false so the root itself
    // reaches bind, and attaching happens through addView.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // feed_list_view is checked before swipeContainer, so if both are missing only
      // feed_list_view is named.
      id = R.id.feed_list_view;
      ListView feedListView = ViewBindings.findChildViewById(rootView, id);
      if (feedListView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups, so a root of another type fails here with
      // ClassCastException.
      return new FragmentFeedBinding((RelativeLayout) rootView, feedListView, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
