/*
 * Binds the row_filter layout to typed fields for its RelativeLayout root and four child views.
 * inflate builds the view tree from the layout resource and passes the root to bind. bind looks up
 * each child by id and reaches the private constructor only when all four were found, so a
 * returned binding never carries a null field. bind also works on a root inflated elsewhere, as
 * long as that root is a RelativeLayout holding the same ids.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;
import com.google.android.material.tabs.TabLayout;

public final class RowFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final LinearLayout filterHolderLL;

  @NonNull
  public final RelativeLayout positionTabHolder;

  @NonNull
  public final TabLayout positionTabLayout;

  private RowFilterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout divider,
      @NonNull LinearLayout filterHolderLL, @NonNull RelativeLayout positionTabHolder,
      @NonNull TabLayout positionTabLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.filterHolderLL = filterHolderLL;
    this.positionTabHolder = positionTabHolder;
    this.positionTabLayout = positionTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. Attaching happens in the next step, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // The checks run in a fixed order and leave at the first absent id, so the message names only
    // that one. For example, if divider and positionTabLayout are both missing, id still holds
    // R.id.divider and only divider is reported.
    missingId: {
      id = R.id.divider;
      RelativeLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filterHolderLL;
      LinearLayout filterHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (filterHolderLL == null) {
        break missingId;
      }

      id = R.id.positionTabHolder;
      RelativeLayout positionTabHolder = ViewBindings.findChildViewById(rootView, id);
      if (positionTabHolder == null) {
        break missingId;
      }

      id = R.id.positionTabLayout;
      TabLayout positionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionTabLayout == null) {
        break missingId;
      }

      // This point is reached only after all four lookups succeed. The cast requires the root
      // itself to be a RelativeLayout and throws ClassCastException otherwise.
      return new RowFilterBinding((RelativeLayout) rootView, divider, filterHolderLL,
          positionTabHolder, positionTabLayout);
    }
    // getResourceName expands the numeric id into its full package:type/entry name, so the
    // exception points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
