/*
 * Gives typed access to the two ImageViews of the custom_video_ui layout, whose root is a
 * FrameLayout. Both inflate overloads build the view tree and pass it to bind. bind can also be
 * called directly on a tree that already exists. It looks up the arrow-down view and then the
 * close view, and either returns a binding holding both or throws a NullPointerException that
 * names the first ID it could not find.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class CustomVideoUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icArrowDown;

  @NonNull
  public final ImageView icClose;

  private CustomVideoUiBinding(@NonNull FrameLayout rootView, @NonNull ImageView icArrowDown,
      @NonNull ImageView icClose) {
    this.rootView = rootView;
    this.icArrowDown = icArrowDown;
    this.icClose = icClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVideoUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot and adding the view afterwards means bind always receives the
    // layout root rather than the parent. When attachToParent is true the parent must be non-null,
    // or addView is called on null.
    View root = inflater.inflate(R.layout.custom_video_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVideoUiBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, and id still holds the ID that was not
    // found when it reaches the error path.
    missingId: {
      id = R.id.ic_arrow_down;
      ImageView icArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (icArrowDown == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // If the layout root is not a FrameLayout, this cast throws ClassCastException.
      return new CustomVideoUiBinding((FrameLayout) rootView, icArrowDown, icClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
