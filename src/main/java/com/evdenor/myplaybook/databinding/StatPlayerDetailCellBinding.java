/*
 * Wraps the stat_player_detail_cell layout, exposing its playerDetails text view and its
 * LinearLayout root. Both inflate overloads pass the new root to bind, which resolves
 * playerDetails by id and either returns the binding or throws, naming the missing id.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class StatPlayerDetailCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView playerDetails;

  /**
   * Holds the root view itself, cast to LinearLayout, not a separate child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private StatPlayerDetailCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView playerDetails, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.playerDetails = playerDetails;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatPlayerDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatPlayerDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is done by the addView call
    // below, so a parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.stat_player_detail_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatPlayerDetailCellBinding bind(@NonNull View rootView) {
    // id holds the view that is being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.playerDetails;
      // Returns null instead of throwing when no view below rootView carries this id, which sends
      // control to the error path.
      TextView playerDetails = ViewBindings.findChildViewById(rootView, R.id.playerDetails);
      if (playerDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout, instead of the
      // named-id exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new StatPlayerDetailCellBinding((LinearLayout) rootView, playerDetails, rootLayout);
    }
    // playerDetails is the only lookup, so on this path id is always R.id.playerDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
