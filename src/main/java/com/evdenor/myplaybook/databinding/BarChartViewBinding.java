/*
 * Binds R.layout.bar_chart_view, a ConstraintLayout holding a BarChart from the MPAndroidChart
 * library, two TextViews and a divider view. Both inflate overloads lead into bind. bind looks up
 * the four ids in turn and either returns an instance whose fields are all set or throws, naming
 * the first id it could not find.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.github.mikephil.charting.charts.BarChart;

public final class BarChartViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView chartLabel;

  @NonNull
  public final TextView fantasyPointsView;

  /**
   * Declared as a plain View, so a view of any class with the whiteDivider id passes the lookup
   * and its type check.
   */
  @NonNull
  public final View whiteDivider;

  private BarChartViewBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart barChart,
      @NonNull TextView chartLabel, @NonNull TextView fantasyPointsView,
      @NonNull View whiteDivider) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.chartLabel = chartLabel;
    this.fantasyPointsView = fantasyPointsView;
    this.whiteDivider = whiteDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens on the next lines. That
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bar_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarChartViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both chart_label and whiteDivider are absent, the exception names chart_label, because
    // the lookups run in field order and stop at the first null.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.chart_label;
      TextView chartLabel = ViewBindings.findChildViewById(rootView, id);
      if (chartLabel == null) {
        break missingId;
      }

      id = R.id.fantasyPointsView;
      TextView fantasyPointsView = ViewBindings.findChildViewById(rootView, id);
      if (fantasyPointsView == null) {
        break missingId;
      }

      id = R.id.whiteDivider;
      View whiteDivider = ViewBindings.findChildViewById(rootView, id);
      if (whiteDivider == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. With a missing child, the
      // missing-view error comes first; otherwise a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new BarChartViewBinding((ConstraintLayout) rootView, barChart, chartLabel,
          fantasyPointsView, whiteDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
