/*
 * View binding for the search layout. inflate builds the tree and hands it to bind. bind looks up
 * the three required children by id and either returns a binding with all of them non-null or
 * throws naming the first one missing.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.FPHorizontalScrollView;
import com.evdenor.myplaybook.R;

/**
 * Binds R.layout.fragment_search, rooted at a ScrollView. All three child fields are required.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FPHorizontalScrollView horizontalScrollView;

  @NonNull
  public final TableLayout scrollableTableLayout;

  @NonNull
  public final TableLayout tableFixedColumn;

  private FragmentSearchBinding(@NonNull ScrollView rootView,
      @NonNull FPHorizontalScrollView horizontalScrollView,
      @NonNull TableLayout scrollableTableLayout, @NonNull TableLayout tableFixedColumn) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.scrollableTableLayout = scrollableTableLayout;
    this.tableFixedColumn = tableFixedColumn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root itself when asked. With attachToParent true a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view for the message below.
    missingId: {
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

      id = R.id.tableFixedColumn;
      TableLayout tableFixedColumn = ViewBindings.findChildViewById(rootView, id);
      if (tableFixedColumn == null) {
        break missingId;
      }

      // The cast takes the layout's root to be a ScrollView. Any other root type throws
      // ClassCastException here.
      return new FragmentSearchBinding((ScrollView) rootView, horizontalScrollView,
          scrollableTableLayout, tableFixedColumn);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
