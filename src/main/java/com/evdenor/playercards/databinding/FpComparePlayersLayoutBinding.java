/*
 * Binds the fp_compare_players_layout view tree, a LinearLayout root with three required children,
 * into typed public fields. inflate builds the tree without attaching it, optionally adds it to
 * the given parent, then calls bind. bind checks each child by id in a fixed order and throws a
 * NullPointerException naming the first one not found, so a partly built binding is never
 * returned.
 */
package com.evdenor.playercards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.playercards.R;

public final class FpComparePlayersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compareHeaderTV;

  @NonNull
  public final TextView comparePlayerNameTV;

  @NonNull
  public final LinearLayout comparePlayersListLL;

  private FpComparePlayersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView compareHeaderTV, @NonNull TextView comparePlayerNameTV,
      @NonNull LinearLayout comparePlayersListLL) {
    this.rootView = rootView;
    this.compareHeaderTV = compareHeaderTV;
    this.comparePlayerNameTV = comparePlayerNameTV;
    this.comparePlayersListLL = comparePlayersListLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpComparePlayersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpComparePlayersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns this layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fp_compare_players_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpComparePlayersLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.compareHeaderTV;
      TextView compareHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (compareHeaderTV == null) {
        break missingId;
      }

      id = R.id.comparePlayerNameTV;
      TextView comparePlayerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (comparePlayerNameTV == null) {
        break missingId;
      }

      id = R.id.comparePlayersListLL;
      LinearLayout comparePlayersListLL = ViewBindings.findChildViewById(rootView, id);
      if (comparePlayersListLL == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new FpComparePlayersLayoutBinding((LinearLayout) rootView, compareHeaderTV,
          comparePlayerNameTV, comparePlayersListLL);
    }
    // id still holds the lookup that failed. For example, a layout missing comparePlayerNameTV
    // reports that name, because compareHeaderTV was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
