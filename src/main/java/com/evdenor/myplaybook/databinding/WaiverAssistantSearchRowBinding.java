/*
 * Binds the waiver_assistant_search_row layout to typed fields for its button and two text views.
 * inflate creates the row, optionally adds it to a parent, and hands it to bind. bind checks the
 * IDs add_drop_btn, player_name_tv and player_position_tv in that order and throws on the first
 * one that is absent.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class WaiverAssistantSearchRowBinding implements ViewBinding {
  /**
   * Private top-level RelativeLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addDropBtn;

  @NonNull
  public final TextView playerNameTv;

  @NonNull
  public final TextView playerPositionTv;

  private WaiverAssistantSearchRowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addDropBtn, @NonNull TextView playerNameTv,
      @NonNull TextView playerPositionTv) {
    this.rootView = rootView;
    this.addDropBtn = addDropBtn;
    this.playerNameTv = playerNameTv;
    this.playerPositionTv = playerPositionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaiverAssistantSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaiverAssistantSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only contributes layout parameters.
    // Attaching happens afterwards through addView, which throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.waiver_assistant_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaiverAssistantSearchRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched. A break jumps past the return with id still
    // naming that view, and the code below turns it into the exception message.
    missingId: {
      id = R.id.add_drop_btn;
      Button addDropBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDropBtn == null) {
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

      // This succeeds only when all three views were found. The root must be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new WaiverAssistantSearchRowBinding((RelativeLayout) rootView, addDropBtn,
          playerNameTv, playerPositionTv);
    }
    // The resource name, not the raw integer, goes into the message, so a missing player_name_tv
    // is reported by its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
