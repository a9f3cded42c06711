/*
 * Wraps the player_card_section_sos layout: four TextViews under a RelativeLayout root, held in
 * final fields. inflate builds the tree, and bind resolves each TextView by id. If one is missing,
 * bind throws a NullPointerException that names the first missing one, so a returned object always
 * has all four.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class PlayerCardSectionSosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by the private constructor and never null, since bind rejects a missing view before
   * constructing.
   */
  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView nextThreeTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView rosTv;

  private PlayerCardSectionSosBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerTv,
      @NonNull TextView nextThreeTv, @NonNull TextView nextTv, @NonNull TextView rosTv) {
    this.rootView = rootView;
    this.headerTv = headerTv;
    this.nextThreeTv = nextThreeTv;
    this.nextTv = nextTv;
    this.rosTv = rosTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCardSectionSosBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and the root lacks parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCardSectionSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.player_card_section_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCardSectionSosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters only for the message: with next_three_tv and ros_tv both missing,
    // next_three_tv is reported because it is checked second and the block stops there.
    missingId: {
      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.next_three_tv;
      TextView nextThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (nextThreeTv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.ros_tv;
      TextView rosTv = ViewBindings.findChildViewById(rootView, id);
      if (rosTv == null) {
        break missingId;
      }

      return new PlayerCardSectionSosBinding((RelativeLayout) rootView, headerTv, nextThreeTv,
          nextTv, rosTv);
    }
    // id holds the view whose lookup broke the block; getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
