/*
 * Binds a stat comparison bar layout with a LinearLayout root to typed references for its stat
 * name text, home and visitor value texts, home and visitor bar containers, and a spacer. Callers
 * either inflate the layout or bind an existing root. bind finds the six children in a fixed order
 * and then builds the binding, or it throws naming the first absent child. Compared with
 * StatViewBarBinding, it binds a spacer and has no rank text views.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class StatLiveViewBarBinding implements ViewBinding {
  /**
   * Root of the bar, returned by getRoot as a LinearLayout; bind enforces that type by casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout homeStatBarRL;

  @NonNull
  public final TextView homeStatValueTV;

  @NonNull
  public final RelativeLayout spacer;

  @NonNull
  public final TextView statNameTV;

  @NonNull
  public final RelativeLayout visitorStatBarRL;

  @NonNull
  public final TextView visitorStatValueTV;

  private StatLiveViewBarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout homeStatBarRL, @NonNull TextView homeStatValueTV,
      @NonNull RelativeLayout spacer, @NonNull TextView statNameTV,
      @NonNull RelativeLayout visitorStatBarRL, @NonNull TextView visitorStatValueTV) {
    this.rootView = rootView;
    this.homeStatBarRL = homeStatBarRL;
    this.homeStatValueTV = homeStatValueTV;
    this.spacer = spacer;
    this.statNameTV = statNameTV;
    this.visitorStatBarRL = visitorStatBarRL;
    this.visitorStatValueTV = visitorStatValueTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatLiveViewBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null. The bar is inflated detached and then
   * added, so the returned binding always wraps the bar's root rather than the parent.
   */
  @NonNull
  public static StatLiveViewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stat_live_view_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order homeStatBarRL, homeStatValueTV, spacer, statNameTV, visitorStatBarRL,
   * visitorStatValueTV. For a layout missing both spacer and visitorStatValueTV, the block breaks
   * at the third lookup, so only spacer is reported.
   */
  @NonNull
  public static StatLiveViewBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.homeStatBarRL;
      // A view found under this ID but not of the declared class fails with ClassCastException
      // here instead of the missing-view error.
      RelativeLayout homeStatBarRL = ViewBindings.findChildViewById(rootView, id);
      if (homeStatBarRL == null) {
        break missingId;
      }

      id = R.id.homeStatValueTV;
      TextView homeStatValueTV = ViewBindings.findChildViewById(rootView, id);
      if (homeStatValueTV == null) {
        break missingId;
      }

      id = R.id.spacer;
      RelativeLayout spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.statNameTV;
      TextView statNameTV = ViewBindings.findChildViewById(rootView, id);
      if (statNameTV == null) {
        break missingId;
      }

      id = R.id.visitorStatBarRL;
      RelativeLayout visitorStatBarRL = ViewBindings.findChildViewById(rootView, id);
      if (visitorStatBarRL == null) {
        break missingId;
      }

      id = R.id.visitorStatValueTV;
      TextView visitorStatValueTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorStatValueTV == null) {
        break missingId;
      }

      // Reached only after all six lookups are non-null. The cast here rejects a root that is not
      // a LinearLayout with ClassCastException.
      return new StatLiveViewBarBinding((LinearLayout) rootView, homeStatBarRL, homeStatValueTV,
          spacer, statNameTV, visitorStatBarRL, visitorStatValueTV);
    }
    // Converts the failed ID into its package:type/entry resource name for the message; this runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
