/*
 * Holds typed references to the views of the waiver_assistant_row layout, so callers do not repeat
 * view lookups. Either inflate overload builds the layout and passes its root to bind; a caller
 * that already has an inflated row can call bind directly. bind looks up six child views by ID in
 * a fixed order. It returns a binding only when all six are present, and otherwise throws an
 * exception that names the first missing ID.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class WaiverAssistantRowBinding implements ViewBinding {
  /**
   * The row's top-level view. It is private and exposed only through getRoot, which returns it
   * typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addDropBtn;

  @NonNull
  public final RelativeLayout expertPercentRl;

  @NonNull
  public final TextView expertPercentTv;

  @NonNull
  public final ImageView playerIv;

  @NonNull
  public final TextView playerNameTv;

  @NonNull
  public final TextView playerPositionTv;

  private WaiverAssistantRowBinding(@NonNull RelativeLayout rootView, @NonNull Button addDropBtn,
      @NonNull RelativeLayout expertPercentRl, @NonNull TextView expertPercentTv,
      @NonNull ImageView playerIv, @NonNull TextView playerNameTv,
      @NonNull TextView playerPositionTv) {
    this.rootView = rootView;
    this.addDropBtn = addDropBtn;
    this.expertPercentRl = expertPercentRl;
    this.expertPercentTv = expertPercentTv;
    this.playerIv = playerIv;
    this.playerNameTv = playerNameTv;
    this.playerPositionTv = playerPositionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaiverAssistantRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container. attachToParent must stay
    // false here, because the attach branch would call addView on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaiverAssistantRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies layout parameters for
    // the root, and bind still receives the inflated row rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.waiver_assistant_row, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaiverAssistantRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id naming the view that was not found. Lookups stop at the first miss, and later views are
    // never checked.
    missingId: {
      id = R.id.add_drop_btn;
      Button addDropBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDropBtn == null) {
        break missingId;
      }

      id = R.id.expert_percent_rl;
      RelativeLayout expertPercentRl = ViewBindings.findChildViewById(rootView, id);
      if (expertPercentRl == null) {
        break missingId;
      }

      id = R.id.expert_percent_tv;
      TextView expertPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (expertPercentTv == null) {
        break missingId;
      }

      id = R.id.player_iv;
      ImageView playerIv = ViewBindings.findChildViewById(rootView, id);
      if (playerIv == null) {
        break missingId;
      }

      id = R.id.player_name_tv;
      TextView playerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTv == null) {
        break missingId;
      }

      id = R.id.player_position_tv;
      TextView playerPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (playerPositionTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a RelativeLayout.
      return new WaiverAssistantRowBinding((RelativeLayout) rootView, addDropBtn, expertPercentRl,
          expertPercentTv, playerIv, playerNameTv, playerPositionTv);
    }
    // getResourceName returns a package:type/entry name, so the message ends with something like
    // id/player_iv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
