/*
 * Binds the fragment_news layout, holding its LinearLayout root and six views: a RecyclerView, a
 * SwipeRefreshLayout, a TabLayout, two TextViews and an FPHorizontalScrollView. Either inflate
 * overload produces the hierarchy and hands its root to bind. bind resolves every view by ID
 * before building the holder and throws on the first one missing. The references are final and
 * never reassigned after construction.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.FPHorizontalScrollView;
import com.evdenor.myplaybook.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this ID in the layout must be an FPHorizontalScrollView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FPHorizontalScrollView horizontalButtonScrollView;

  @NonNull
  public final TextView ownershipButton;

  @NonNull
  public final TabLayout positionTabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView teamsButton;

  /**
   * Private, so every instance comes from bind with all six references already checked for null.
   */
  private FragmentNewsBinding(@NonNull LinearLayout rootView,
      @NonNull FPHorizontalScrollView horizontalButtonScrollView,
      @NonNull TextView ownershipButton, @NonNull TabLayout positionTabLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView teamsButton) {
    this.rootView = rootView;
    this.horizontalButtonScrollView = horizontalButtonScrollView;
    this.ownershipButton = ownershipButton;
    this.positionTabLayout = positionTabLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.teamsButton = teamsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached for the caller to add.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params, because the root is attached by hand afterwards. That
   * attach step requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // When positionTabLayout is missing, id still equals R.id.positionTabLayout at the break. That
    // name is reported, and later views such as recyclerView are never looked up.
    missingId: {
      id = R.id.horizontalButtonScrollView;
      FPHorizontalScrollView horizontalButtonScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtonScrollView == null) {
        break missingId;
      }

      id = R.id.ownership_button;
      TextView ownershipButton = ViewBindings.findChildViewById(rootView, id);
      if (ownershipButton == null) {
        break missingId;
      }

      id = R.id.positionTabLayout;
      TabLayout positionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionTabLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.teams_button;
      TextView teamsButton = ViewBindings.findChildViewById(rootView, id);
      if (teamsButton == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or ClassCastException is thrown here.
      return new FragmentNewsBinding((LinearLayout) rootView, horizontalButtonScrollView,
          ownershipButton, positionTabLayout, recyclerView, swipeRefresh, teamsButton);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
