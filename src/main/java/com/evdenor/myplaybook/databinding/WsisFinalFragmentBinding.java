/*
 * Binds the wsis_final_fragment layout: a RelativeLayout root with two LinearLayout children. The
 * inflate overloads produce the view tree, attach it only on request, and delegate to bind. bind
 * resolves player_data_ll before player_header_ll. It builds the binding only when both exist, and
 * otherwise reports the first missing one by resource name.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class WsisFinalFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout child found by the ID player_data_ll. Its type lets callers add or remove
   * children without a cast.
   */
  @NonNull
  public final LinearLayout playerDataLl;

  @NonNull
  public final LinearLayout playerHeaderLl;

  private WsisFinalFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout playerDataLl, @NonNull LinearLayout playerHeaderLl) {
    this.rootView = rootView;
    this.playerDataLl = playerDataLl;
    this.playerHeaderLl = playerHeaderLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsisFinalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsisFinalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView does the attaching,
    // and it throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.wsis_final_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsisFinalFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If both views are missing, only player_data_ll is reported,
    // because the first break ends the search.
    missingId: {
      id = R.id.player_data_ll;
      LinearLayout playerDataLl = ViewBindings.findChildViewById(rootView, id);
      if (playerDataLl == null) {
        break missingId;
      }

      id = R.id.player_header_ll;
      LinearLayout playerHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (playerHeaderLl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different top-level type fails here
      // with ClassCastException.
      return new WsisFinalFragmentBinding((RelativeLayout) rootView, playerDataLl, playerHeaderLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
