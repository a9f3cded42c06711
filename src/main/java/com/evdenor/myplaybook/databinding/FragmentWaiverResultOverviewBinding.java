/*
 * Binds fragment_waiver_result_overview, a NestedScrollView with four LinearLayout sections, a
 * TextView heading and an included header wrapped in WaiverResultHeaderBinding. bind looks up six
 * IDs in a fixed order and builds the holder only when every one is present. The first one found
 * absent is named in a NullPointerException.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class FragmentWaiverResultOverviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout dynastyLl;

  @NonNull
  public final LinearLayout rosLl;

  @NonNull
  public final LinearLayout summaryLl;

  /**
   * A nested binding created in bind from the view with ID waiver_result_header. The constructor
   * is private, so callers cannot supply their own.
   */
  @NonNull
  public final WaiverResultHeaderBinding waiverResultHeader;

  @NonNull
  public final TextView weekImpactHeader;

  @NonNull
  public final LinearLayout weeklyLl;

  private FragmentWaiverResultOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout dynastyLl, @NonNull LinearLayout rosLl, @NonNull LinearLayout summaryLl,
      @NonNull WaiverResultHeaderBinding waiverResultHeader, @NonNull TextView weekImpactHeader,
      @NonNull LinearLayout weeklyLl) {
    this.rootView = rootView;
    this.dynastyLl = dynastyLl;
    this.rosLl = rosLl;
    this.summaryLl = summaryLl;
    this.waiverResultHeader = waiverResultHeader;
    this.weekImpactHeader = weekImpactHeader;
    this.weeklyLl = weeklyLl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaiverResultOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. When attachToParent is true
   * the root is added afterwards with addView, so parent must then be non-null.
   */
  @NonNull
  public static FragmentWaiverResultOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_waiver_result_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaiverResultOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynasty_ll;
      LinearLayout dynastyLl = ViewBindings.findChildViewById(rootView, id);
      if (dynastyLl == null) {
        break missingId;
      }

      id = R.id.ros_ll;
      LinearLayout rosLl = ViewBindings.findChildViewById(rootView, id);
      if (rosLl == null) {
        break missingId;
      }

      id = R.id.summary_ll;
      LinearLayout summaryLl = ViewBindings.findChildViewById(rootView, id);
      if (summaryLl == null) {
        break missingId;
      }

      // The header is resolved fourth, between summary_ll and week_impact_header, so its nested
      // bind runs before the last two lookups. If that call throws, week_impact_header and
      // weekly_ll are never checked.
      id = R.id.waiver_result_header;
      View waiverResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (waiverResultHeader == null) {
        break missingId;
      }
      WaiverResultHeaderBinding binding_waiverResultHeader = WaiverResultHeaderBinding.bind(waiverResultHeader);

      id = R.id.week_impact_header;
      TextView weekImpactHeader = ViewBindings.findChildViewById(rootView, id);
      if (weekImpactHeader == null) {
        break missingId;
      }

      id = R.id.weekly_ll;
      LinearLayout weeklyLl = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLl == null) {
        break missingId;
      }

      // The four sections all have the LinearLayout type, so this call is where their order
      // matters. Swapped arguments would still compile and attach the wrong section to each field.
      return new FragmentWaiverResultOverviewBinding((NestedScrollView) rootView, dynastyLl, rosLl,
          summaryLl, binding_waiverResultHeader, weekImpactHeader, weeklyLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
