/*
 * Wraps the radial_chart_view layout as a ConstraintLayout root with no child view fields. inflate
 * builds the tree, and bind only null-checks and casts the root, so getRoot is the sole accessor.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdenor.myplaybook.R;

public final class RadialChartViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RadialChartViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadialChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadialChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true, so the returned root is always the
    // layout's own root. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.radial_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadialChartViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new RadialChartViewBinding((ConstraintLayout) rootView);
  }
}
