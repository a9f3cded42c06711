/*
 * Wraps the fragment_waiver_result_stats layout, a NestedScrollView root holding two LinearLayout
 * sections and an included header, and gives callers typed references to them. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves every child by ID, and it
 * is the only caller of the private constructor. Callers that already have an inflated view can
 * call bind directly; either way, a missing child ends in a NullPointerException naming that ID.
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

public final class FragmentWaiverResultStatsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout last3gamesLl;

  @NonNull
  public final LinearLayout sosLl;

  @NonNull
  public final WaiverResultHeaderBinding waiverResultHeader;

  private FragmentWaiverResultStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout last3gamesLl, @NonNull LinearLayout sosLl,
      @NonNull WaiverResultHeaderBinding waiverResultHeader) {
    this.rootView = rootView;
    this.last3gamesLl = last3gamesLl;
    this.sosLl = sosLl;
    this.waiverResultHeader = waiverResultHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaiverResultStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaiverResultStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root, which bind casts,
    // rather than parent; parent still supplies the layout params. Attaching happens by hand
    // below, so attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_waiver_result_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaiverResultStatsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it holds the ID of the view
      // that was not found.
      id = R.id.last3games_ll;
      LinearLayout last3gamesLl = ViewBindings.findChildViewById(rootView, id);
      if (last3gamesLl == null) {
        break missingId;
      }

      id = R.id.sos_ll;
      LinearLayout sosLl = ViewBindings.findChildViewById(rootView, id);
      if (sosLl == null) {
        break missingId;
      }

      id = R.id.waiver_result_header;
      View waiverResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (waiverResultHeader == null) {
        break missingId;
      }
      // The header is an included layout, so the found view is wrapped in its own binding, and
      // callers reach its children through waiverResultHeader.
      WaiverResultHeaderBinding binding_waiverResultHeader = WaiverResultHeaderBinding.bind(waiverResultHeader);

      // The cast runs only after all three children are found; a root of any other type throws
      // ClassCastException here.
      return new FragmentWaiverResultStatsBinding((NestedScrollView) rootView, last3gamesLl,
          sosLl, binding_waiverResultHeader);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
