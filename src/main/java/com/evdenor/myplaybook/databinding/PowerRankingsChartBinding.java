/*
 * Wraps the power_rankings_chart layout, whose ConstraintLayout root holds three TextViews, a
 * RadarChart and a plain View. Both inflate methods lead to bind, which resolves the five children
 * in order. It builds the object only when all five exist and otherwise throws with the first
 * missing id.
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
import com.github.mikephil.charting.charts.RadarChart;

public final class PowerRankingsChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView powerRankingLabel;

  /**
   * The generic result of findChildViewById is assigned to RadarChart, so a view of another type
   * under radar_chart fails with ClassCastException at that assignment.
   */
  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView weekLabel;

  /**
   * Typed as plain View, so a view of any type under id whiteDivider_2 satisfies the lookup.
   */
  @NonNull
  public final View whiteDivider2;

  private PowerRankingsChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView powerRankingLabel, @NonNull RadarChart radarChart,
      @NonNull TextView rankText, @NonNull TextView weekLabel, @NonNull View whiteDivider2) {
    this.rootView = rootView;
    this.powerRankingLabel = powerRankingLabel;
    this.radarChart = radarChart;
    this.rankText = rankText;
    this.weekLabel = weekLabel;
    this.whiteDivider2 = whiteDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerRankingsChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerRankingsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the ConstraintLayout itself; attaching happens by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.power_rankings_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerRankingsChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If radar_chart is missing, the second check breaks with id = R.id.radar_chart, and rankText,
    // weekLabel and whiteDivider_2 are never searched.
    missingId: {
      id = R.id.powerRankingLabel;
      TextView powerRankingLabel = ViewBindings.findChildViewById(rootView, id);
      if (powerRankingLabel == null) {
        break missingId;
      }

      id = R.id.radar_chart;
      RadarChart radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.rankText;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.weekLabel;
      TextView weekLabel = ViewBindings.findChildViewById(rootView, id);
      if (weekLabel == null) {
        break missingId;
      }

      id = R.id.whiteDivider_2;
      View whiteDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (whiteDivider2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all five
      // children were found.
      return new PowerRankingsChartBinding((ConstraintLayout) rootView, powerRankingLabel,
          radarChart, rankText, weekLabel, whiteDivider2);
    }
    // Only reached after a break, so id is the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
