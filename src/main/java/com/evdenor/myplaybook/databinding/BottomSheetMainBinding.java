/*
 * Binds R.layout.bottom_sheet_main, whose root is a LinearLayout. The root is exposed twice, once
 * through getRoot and once as activityAddMenuBottom, and four more views are found by id below it.
 * inflate creates the tree and passes it to bind. bind either returns an instance with every field
 * set or throws, naming the first id it could not find.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class BottomSheetMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, taken by a cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout activityAddMenuBottom;

  @NonNull
  public final ImageView autoPilotIcon;

  @NonNull
  public final RelativeLayout autoPilotLayout;

  /**
   * A SwitchCompat from AppCompat. The view found under autoPilotSwitch must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SwitchCompat autoPilotSwitch;

  @NonNull
  public final LinearLayout deleteLayout;

  private BottomSheetMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAddMenuBottom, @NonNull ImageView autoPilotIcon,
      @NonNull RelativeLayout autoPilotLayout, @NonNull SwitchCompat autoPilotSwitch,
      @NonNull LinearLayout deleteLayout) {
    this.rootView = rootView;
    this.activityAddMenuBottom = activityAddMenuBottom;
    this.autoPilotIcon = autoPilotIcon;
    this.autoPilotLayout = autoPilotLayout;
    this.autoPilotSwitch = autoPilotSwitch;
    this.deleteLayout = deleteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching below requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Four lookups run in order, from autoPilotIcon to deleteLayout. If, say, autoPilotLayout and
    // deleteLayout are both absent, the message names autoPilotLayout.
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout throws a
      // ClassCastException even when all four children exist.
      LinearLayout activityAddMenuBottom = (LinearLayout) rootView;

      id = R.id.autoPilotIcon;
      ImageView autoPilotIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoPilotIcon == null) {
        break missingId;
      }

      id = R.id.autoPilotLayout;
      RelativeLayout autoPilotLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoPilotLayout == null) {
        break missingId;
      }

      id = R.id.autoPilotSwitch;
      SwitchCompat autoPilotSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPilotSwitch == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      return new BottomSheetMainBinding((LinearLayout) rootView, activityAddMenuBottom,
          autoPilotIcon, autoPilotLayout, autoPilotSwitch, deleteLayout);
    }
    // Builds a readable message from the id that failed, for example one ending in
    // ":id/deleteLayout" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
