/*
 * Wraps the player_stats_row layout, whose LinearLayout root contains an FPHorizontalScrollView
 * and a LinearLayout. bind looks up those two children and reuses the root itself as rowLayout, so
 * the binding exposes three views but searches for only two. A missing child throws with its
 * resource name.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.FPHorizontalScrollView;
import com.evdenor.myplaybook.R;

public final class PlayerStatsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FPHorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout playerImageView;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout rowLayout;

  private PlayerStatsRowBinding(@NonNull LinearLayout rootView,
      @NonNull FPHorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout playerImageView, @NonNull LinearLayout rowLayout) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.playerImageView = playerImageView;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerStatsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerStatsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_stats_row, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerStatsRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If horizontalScrollView is found but playerImageView is not, the second check breaks with id
    // = R.id.playerImageView.
    missingId: {
      id = R.id.horizontalScrollView;
      FPHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.playerImageView;
      LinearLayout playerImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageView == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it can never be missing. This cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rowLayout = (LinearLayout) rootView;

      return new PlayerStatsRowBinding((LinearLayout) rootView, horizontalScrollView,
          playerImageView, rowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
