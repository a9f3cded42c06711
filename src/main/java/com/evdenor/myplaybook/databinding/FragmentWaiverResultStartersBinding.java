/*
 * Binds fragment_waiver_result_starters, a NestedScrollView with a heading TextView, a
 * LinearLayout container, a TabLayout and an included header wrapped in WaiverResultHeaderBinding.
 * bind checks header, starting_lineup_ll, tabLayout and waiver_result_header in that order. It
 * throws for the first one absent and otherwise builds the holder.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentWaiverResultStartersBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound from R.id.header, a separate view from the included waiverResultHeader. The two are
   * found under different IDs.
   */
  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout startingLineupLl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final WaiverResultHeaderBinding waiverResultHeader;

  private FragmentWaiverResultStartersBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView header, @NonNull LinearLayout startingLineupLl,
      @NonNull TabLayout tabLayout, @NonNull WaiverResultHeaderBinding waiverResultHeader) {
    this.rootView = rootView;
    this.header = header;
    this.startingLineupLl = startingLineupLl;
    this.tabLayout = tabLayout;
    this.waiverResultHeader = waiverResultHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaiverResultStartersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching. A true attachToParent adds the root afterwards
   * with addView and needs a non-null parent. The parent otherwise only supplies layout params.
   */
  @NonNull
  public static FragmentWaiverResultStartersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_waiver_result_starters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaiverResultStartersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.starting_lineup_ll;
      LinearLayout startingLineupLl = ViewBindings.findChildViewById(rootView, id);
      if (startingLineupLl == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.waiver_result_header;
      View waiverResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (waiverResultHeader == null) {
        break missingId;
      }
      // Wrapping runs after every plain view has been confirmed, so the nested header bind is the
      // last step before construction.
      WaiverResultHeaderBinding binding_waiverResultHeader = WaiverResultHeaderBinding.bind(waiverResultHeader);

      return new FragmentWaiverResultStartersBinding((NestedScrollView) rootView, header,
          startingLineupLl, tabLayout, binding_waiverResultHeader);
    }
    // getResourceName gives the package:type/name form, so a missing tabLayout shows up by its
    // layout ID rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
