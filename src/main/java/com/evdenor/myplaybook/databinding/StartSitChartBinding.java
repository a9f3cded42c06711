/*
 * Wraps start_sit_chart, a ConstraintLayout that holds a ProgressBar, a CircularProgressBar
 * imported from outside the app, three TextViews and a plain View, and keeps a final reference to
 * each. inflate builds the tree and defers to bind. bind looks up all six children in a fixed
 * order and constructs the binding only when every one exists; otherwise it throws with the name
 * of the first missing one. getRoot returns the same ConstraintLayout that bind received.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class StartSitChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar barChartProgress;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView weeklyChange;

  @NonNull
  public final View whiteDivider2;

  private StartSitChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar barChartProgress, @NonNull CircularProgressBar circularProgressBar,
      @NonNull TextView label, @NonNull TextView percent, @NonNull TextView weeklyChange,
      @NonNull View whiteDivider2) {
    this.rootView = rootView;
    this.barChartProgress = barChartProgress;
    this.circularProgressBar = circularProgressBar;
    this.label = label;
    this.percent = percent;
    this.weeklyChange = weeklyChange;
    this.whiteDivider2 = whiteDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartSitChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartSitChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned root as the chart layout itself; the addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.start_sit_chart, parent, false);
    // A true flag needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartSitChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so a break carries the id of the first child that could not be
    // found, and later children are not searched. For example, if label is missing,
    // bar_chart_progress and circularProgressBar were found, and percent onward is skipped.
    missingId: {
      id = R.id.bar_chart_progress;
      ProgressBar barChartProgress = ViewBindings.findChildViewById(rootView, id);
      if (barChartProgress == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      // The lookup is generic, so a view of another type under this id fails with
      // ClassCastException at the assignment rather than through the missing-id path.
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.weeklyChange;
      TextView weeklyChange = ViewBindings.findChildViewById(rootView, id);
      if (weeklyChange == null) {
        break missingId;
      }

      id = R.id.whiteDivider_2;
      // Typed only as View, so any kind of view under whiteDivider_2 is accepted.
      View whiteDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (whiteDivider2 == null) {
        break missingId;
      }

      return new StartSitChartBinding((ConstraintLayout) rootView, barChartProgress,
          circularProgressBar, label, percent, weeklyChange, whiteDivider2);
    }
    // Reached only after a break; the message is "Missing required view with ID: " followed by the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
