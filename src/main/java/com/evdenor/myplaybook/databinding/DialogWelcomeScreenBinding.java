/*
 * Gives typed access to the dialog_welcome_screen layout: a close ImageView, a header TextView, a
 * phone ImageView and a sub TextView under a ConstraintLayout root. inflate builds the tree and
 * calls bind, which also works on a tree that already exists. bind resolves the four children in
 * order and returns a binding, or throws a NullPointerException naming the first missing ID.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class DialogWelcomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final TextView subText;

  /**
   * The constructor is private, so instances come only from bind once all four views are found.
   */
  private DialogWelcomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView headerText, @NonNull ImageView phoneImage,
      @NonNull TextView subText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.headerText = headerText;
    this.phoneImage = phoneImage;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind receives the layout root. A non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeScreenBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the failing id to the error path below.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // For example, if closeButton and headerText resolve but phoneImage does not, the exception
      // names phoneImage and subText is never looked up.
      id = R.id.phoneImage;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException.
      return new DialogWelcomeScreenBinding((ConstraintLayout) rootView, closeButton, headerText,
          phoneImage, subText);
    }
    // getResourceName gives the readable resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
