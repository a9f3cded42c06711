/*
 * Binds fragment_waiver_result_league: a NestedScrollView with two LinearLayout containers and an
 * included header, which is wrapped in its own WaiverResultHeaderBinding. bind checks
 * pos_rankings_waiver_ll, then power_rankings_waiver_ll, then waiver_result_header, and builds the
 * object only when all three exist.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class FragmentWaiverResultLeagueBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Both LinearLayouts are held as plain container references. Every field is final, so these
   * references stay fixed for the object's life.
   */
  @NonNull
  public final LinearLayout posRankingsWaiverLl;

  @NonNull
  public final LinearLayout powerRankingsWaiverLl;

  @NonNull
  public final WaiverResultHeaderBinding waiverResultHeader;

  private FragmentWaiverResultLeagueBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout posRankingsWaiverLl, @NonNull LinearLayout powerRankingsWaiverLl,
      @NonNull WaiverResultHeaderBinding waiverResultHeader) {
    this.rootView = rootView;
    this.posRankingsWaiverLl = posRankingsWaiverLl;
    this.powerRankingsWaiverLl = powerRankingsWaiverLl;
    this.waiverResultHeader = waiverResultHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaiverResultLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching. The root is added by addView only when
   * attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static FragmentWaiverResultLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_waiver_result_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaiverResultLeagueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pos_rankings_waiver_ll;
      LinearLayout posRankingsWaiverLl = ViewBindings.findChildViewById(rootView, id);
      if (posRankingsWaiverLl == null) {
        break missingId;
      }

      id = R.id.power_rankings_waiver_ll;
      LinearLayout powerRankingsWaiverLl = ViewBindings.findChildViewById(rootView, id);
      if (powerRankingsWaiverLl == null) {
        break missingId;
      }

      // Fetched as a plain View because only WaiverResultHeaderBinding.bind uses it. If it is
      // absent, id still equals waiver_result_header and the exception names that ID.
      id = R.id.waiver_result_header;
      View waiverResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (waiverResultHeader == null) {
        break missingId;
      }
      WaiverResultHeaderBinding binding_waiverResultHeader = WaiverResultHeaderBinding.bind(waiverResultHeader);

      return new FragmentWaiverResultLeagueBinding((NestedScrollView) rootView, posRankingsWaiverLl,
          powerRankingsWaiverLl, binding_waiverResultHeader);
    }
    // If both LinearLayouts are missing, the message names pos_rankings_waiver_ll, because it is
    // checked first and the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
