/*
 * Binds the ssa_edit_row_header resource, whose root is a ConstraintLayout. inflate builds the
 * tree and passes it to bind, which checks each required child in a fixed order and builds the
 * object only when all are found. Otherwise it throws a NullPointerException that names the
 * missing id.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class SsaEditRowHeaderBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, not a Button; a view of another type carrying this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView moveButton;

  @NonNull
  public final ImageView optimalIcon;

  /**
   * A LinearLayout container rather than an ImageView, despite its name; it must be declared that
   * way in the layout.
   */
  @NonNull
  public final LinearLayout playerImageView;

  private SsaEditRowHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moveButton, @NonNull ImageView optimalIcon,
      @NonNull LinearLayout playerImageView) {
    this.rootView = rootView;
    this.moveButton = moveButton;
    this.optimalIcon = optimalIcon;
    this.playerImageView = playerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsaEditRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsaEditRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's root, not parent, and
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.ssa_edit_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsaEditRowHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still holding the failing id for the error
    // message.
    missingId: {
      id = R.id.move_button;
      TextView moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      id = R.id.optimal_icon;
      ImageView optimalIcon = ViewBindings.findChildViewById(rootView, id);
      if (optimalIcon == null) {
        break missingId;
      }

      id = R.id.playerImageView;
      LinearLayout playerImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageView == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SsaEditRowHeaderBinding((ConstraintLayout) rootView, moveButton, optimalIcon,
          playerImageView);
    }
    // The numeric id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
