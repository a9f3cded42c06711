/*
 * Binds the views of the fantasy_points_chart layout to typed fields: the bar chart, its progress
 * bar, the label rows, the average text views and the divider. Both inflate overloads end in bind.
 * bind looks up each required child by ID in a fixed order and builds the instance through the
 * private constructor, so a binding exists only after every lookup succeeded. A missing ID makes
 * bind throw a NullPointerException that names the first absent view, so removing or renaming one
 * of these IDs in the layout fails when the screen is built, not later as a null field.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FantasyPointsChartBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout must keep a
   * ConstraintLayout at its top or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ProgressBar barChartProgress;

  @NonNull
  public final LinearLayout fantasyPointsChartLabel;

  @NonNull
  public final TextView fantasyPointsLabel;

  @NonNull
  public final TextView lastXWeekTv;

  @NonNull
  public final TextView leagueAverageTv;

  @NonNull
  public final TextView oppAverageTv;

  @NonNull
  public final LinearLayout oppLabel;

  @NonNull
  public final LinearLayout teamLabel;

  @NonNull
  public final TextView userAverageTv;

  @NonNull
  public final View whiteDivider;

  /**
   * Private, so instances come from bind alone, which rejects a null for every argument before
   * calling here.
   */
  private FantasyPointsChartBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart barChart,
      @NonNull ProgressBar barChartProgress, @NonNull LinearLayout fantasyPointsChartLabel,
      @NonNull TextView fantasyPointsLabel, @NonNull TextView lastXWeekTv,
      @NonNull TextView leagueAverageTv, @NonNull TextView oppAverageTv,
      @NonNull LinearLayout oppLabel, @NonNull LinearLayout teamLabel,
      @NonNull TextView userAverageTv, @NonNull View whiteDivider) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.barChartProgress = barChartProgress;
    this.fantasyPointsChartLabel = fantasyPointsChartLabel;
    this.fantasyPointsLabel = fantasyPointsLabel;
    this.lastXWeekTv = lastXWeekTv;
    this.leagueAverageTv = leagueAverageTv;
    this.oppAverageTv = oppAverageTv;
    this.oppLabel = oppLabel;
    this.teamLabel = teamLabel;
    this.userAverageTv = userAverageTv;
    this.whiteDivider = whiteDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FantasyPointsChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params generated from a
    // container; use the three-argument form when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FantasyPointsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated from it, but attach is fixed
    // to false and the add is done explicitly below, so both cases share one path into bind.
    View root = inflater.inflate(R.layout.fantasy_points_chart, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FantasyPointsChartBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw; id is set before every lookup, so after a break it still holds the ID
    // that failed.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.bar_chart_progress;
      ProgressBar barChartProgress = ViewBindings.findChildViewById(rootView, id);
      if (barChartProgress == null) {
        break missingId;
      }

      id = R.id.fantasy_points_chart_label;
      LinearLayout fantasyPointsChartLabel = ViewBindings.findChildViewById(rootView, id);
      if (fantasyPointsChartLabel == null) {
        break missingId;
      }

      id = R.id.fantasy_points_label;
      TextView fantasyPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fantasyPointsLabel == null) {
        break missingId;
      }

      id = R.id.last_x_week_tv;
      TextView lastXWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (lastXWeekTv == null) {
        break missingId;
      }

      id = R.id.league_average_tv;
      TextView leagueAverageTv = ViewBindings.findChildViewById(rootView, id);
      if (leagueAverageTv == null) {
        break missingId;
      }

      id = R.id.opp_average_tv;
      TextView oppAverageTv = ViewBindings.findChildViewById(rootView, id);
      if (oppAverageTv == null) {
        break missingId;
      }

      id = R.id.opp_label;
      LinearLayout oppLabel = ViewBindings.findChildViewById(rootView, id);
      if (oppLabel == null) {
        break missingId;
      }

      id = R.id.team_label;
      LinearLayout teamLabel = ViewBindings.findChildViewById(rootView, id);
      if (teamLabel == null) {
        break missingId;
      }

      id = R.id.user_average_tv;
      TextView userAverageTv = ViewBindings.findChildViewById(rootView, id);
      if (userAverageTv == null) {
        break missingId;
      }

      id = R.id.whiteDivider;
      View whiteDivider = ViewBindings.findChildViewById(rootView, id);
      if (whiteDivider == null) {
        break missingId;
      }

      return new FantasyPointsChartBinding((ConstraintLayout) rootView, barChart, barChartProgress,
          fantasyPointsChartLabel, fantasyPointsLabel, lastXWeekTv, leagueAverageTv, oppAverageTv,
          oppLabel, teamLabel, userAverageTv, whiteDivider);
    }
    // getResourceName gives the package-qualified name; if barChart were missing the message would
    // end with com.evdenor.myplaybook:id/barChart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
