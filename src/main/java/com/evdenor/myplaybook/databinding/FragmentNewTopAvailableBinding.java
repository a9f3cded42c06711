/*
 * Binds the fragment_new_top_available layout, holding its LinearLayout root and one child found
 * under the table_container ID. inflate creates the hierarchy and passes its root to bind. bind
 * either returns the holder or throws when that child is absent.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class FragmentNewTopAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tableContainer;

  private FragmentNewTopAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tableContainer) {
    this.rootView = rootView;
    this.tableContainer = tableContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentNewTopAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static FragmentNewTopAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_top_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTopAvailableBinding bind(@NonNull View rootView) {
    // With only one required view, the lookup and the failure check are written inline rather than
    // in a labeled block. null here means no descendant of rootView has this ID.
    LinearLayout tableContainer = ViewBindings.findChildViewById(rootView, R.id.table_container);
    if (tableContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.table_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentNewTopAvailableBinding((LinearLayout) rootView, tableContainer);
  }
}
