/*
 * Wraps the fragment_new_team_fragment layout in a holder that exposes six of its views: two
 * TableLayouts, a SwipeRefreshLayout, a TabLayout, a LinearLayout and an FPHorizontalScrollView.
 * Either inflate overload creates the hierarchy and hands its root to bind. bind finds each
 * required view by ID and throws if any is missing. All fields are final and set once, so the
 * holder never changes after bind returns.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.FPHorizontalScrollView;
import com.evdenor.myplaybook.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewTeamFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fillableArea;

  /**
   * Typed as FPHorizontalScrollView, so the view with this ID in the layout must be that class or
   * a subclass. Any other class fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final FPHorizontalScrollView horizontalScrollView;

  @NonNull
  public final TableLayout scrollableTableLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TableLayout tableFixedColumn;

  @NonNull
  public final TabLayout teamTabLayout;

  /**
   * Private so that instances come only from bind, which has already checked that each reference
   * is non-null.
   */
  private FragmentNewTeamFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fillableArea, @NonNull FPHorizontalScrollView horizontalScrollView,
      @NonNull TableLayout scrollableTableLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TableLayout tableFixedColumn, @NonNull TabLayout teamTabLayout) {
    this.rootView = rootView;
    this.fillableArea = fillableArea;
    this.horizontalScrollView = horizontalScrollView;
    this.scrollableTableLayout = scrollableTableLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tableFixedColumn = tableFixedColumn;
    this.teamTabLayout = teamTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTeamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and leaves attaching the root to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params, because inflation does not attach. The manual addView
   * afterwards keeps the value passed to bind as the layout root. If attachToParent is true and
   * parent is null, addView throws.
   */
  @NonNull
  public static FragmentNewTeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_team_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTeamFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, and id still holds that view's ID. The error below
    // therefore names the first absent view in lookup order: fillable_area is reported even if
    // teamTabLayout is also absent.
    missingId: {
      id = R.id.fillable_area;
      LinearLayout fillableArea = ViewBindings.findChildViewById(rootView, id);
      if (fillableArea == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      FPHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.scrollableTableLayout;
      TableLayout scrollableTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableTableLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tableFixedColumn;
      TableLayout tableFixedColumn = ViewBindings.findChildViewById(rootView, id);
      if (tableFixedColumn == null) {
        break missingId;
      }

      id = R.id.teamTabLayout;
      TabLayout teamTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamTabLayout == null) {
        break missingId;
      }

      // Requires the layout root itself to be a LinearLayout. Otherwise ClassCastException is
      // thrown, even after all children were found.
      return new FragmentNewTeamFragmentBinding((LinearLayout) rootView, fillableArea,
          horizontalScrollView, scrollableTableLayout, swipeRefreshLayout, tableFixedColumn,
          teamTabLayout);
    }
    // Converts the failing ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
