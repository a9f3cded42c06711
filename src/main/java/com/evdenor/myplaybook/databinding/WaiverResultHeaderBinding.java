/*
 * Binds the waiver_result_header layout, whose root is a LinearLayout holding an add-side and a
 * drop-side LinearLayout. The inflate overloads create the header and call bind. bind resolves
 * add_player_layout and then drop_player_layout by ID, and fills the third field from the root
 * rather than from a lookup.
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

import com.evdenor.myplaybook.R;

public final class WaiverResultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPlayerLayout;

  @NonNull
  public final LinearLayout dropPlayerLayout;

  /**
   * This field and rootView refer to the same object, so playersLayout and getRoot() return one
   * instance.
   */
  @NonNull
  public final LinearLayout playersLayout;

  private WaiverResultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPlayerLayout, @NonNull LinearLayout dropPlayerLayout,
      @NonNull LinearLayout playersLayout) {
    this.rootView = rootView;
    this.addPlayerLayout = addPlayerLayout;
    this.dropPlayerLayout = dropPlayerLayout;
    this.playersLayout = playersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaiverResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaiverResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so bind receives the header root rather than
    // the parent.
    View root = inflater.inflate(R.layout.waiver_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaiverResultHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Only two IDs are searched. If either is missing, id still holds that ID when the block is
    // left.
    missingId: {
      id = R.id.add_player_layout;
      LinearLayout addPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerLayout == null) {
        break missingId;
      }

      id = R.id.drop_player_layout;
      LinearLayout dropPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropPlayerLayout == null) {
        break missingId;
      }

      // The players layout is the root view itself.
      LinearLayout playersLayout = (LinearLayout) rootView;

      // When the root is not a LinearLayout, the earlier cast throws ClassCastException, and the
      // missing-ID message below is never reached.
      return new WaiverResultHeaderBinding((LinearLayout) rootView, addPlayerLayout,
          dropPlayerLayout, playersLayout);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
