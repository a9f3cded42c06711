/*
 * Binds the waiver_assistant_player_search layout to its two required children, an EditText and a
 * ListView, under a RelativeLayout root. inflate creates the tree and defers to bind. bind checks
 * the EditText first and the ListView second, and returns a binding only when both exist;
 * otherwise it throws with the missing id's resource name.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class WaiverAssistantPlayerSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPlayer;

  @NonNull
  public final ListView playerListView;

  private WaiverAssistantPlayerSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPlayer, @NonNull ListView playerListView) {
    this.rootView = rootView;
    this.etPlayer = etPlayer;
    this.playerListView = playerListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaiverAssistantPlayerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaiverAssistantPlayerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced off so the parent, when given, only supplies layout params. A
    // true attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.waiver_assistant_player_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaiverAssistantPlayerSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_player;
      EditText etPlayer = ViewBindings.findChildViewById(rootView, id);
      if (etPlayer == null) {
        break missingId;
      }

      // Only reached when et_player was found, so if both views are absent the message names
      // et_player.
      id = R.id.player_list_view;
      ListView playerListView = ViewBindings.findChildViewById(rootView, id);
      if (playerListView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new WaiverAssistantPlayerSearchBinding((RelativeLayout) rootView, etPlayer,
          playerListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
