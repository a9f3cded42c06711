/*
 * Gives typed access to the dialog_auto_pilot layout: four TextViews, one Button and a thumbs-up
 * ImageView under a ConstraintLayout root. The inflate overloads build the tree and hand it to
 * bind, which also accepts a tree that already exists. bind resolves the six children in a fixed
 * order. It builds the binding only when all six are present, and otherwise throws a
 * NullPointerException that names the first missing ID.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class DialogAutoPilotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoPilotLabel;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView subText;

  @NonNull
  public final ImageView thumbsUp;

  /**
   * The constructor is private, so an instance comes only from bind, after every child has been
   * found.
   */
  private DialogAutoPilotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoPilotLabel, @NonNull TextView headerText,
      @NonNull TextView negativeText, @NonNull Button positiveButton, @NonNull TextView subText,
      @NonNull ImageView thumbsUp) {
    this.rootView = rootView;
    this.autoPilotLabel = autoPilotLabel;
    this.headerText = headerText;
    this.negativeText = negativeText;
    this.positiveButton = positiveButton;
    this.subText = subText;
    this.thumbsUp = thumbsUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from View to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogAutoPilotBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoPilotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching it, so bind gets the layout root itself. The parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_auto_pilot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoPilotBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, and that value is used for the error
    // message below.
    missingId: {
      id = R.id.autoPilotLabel;
      TextView autoPilotLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoPilotLabel == null) {
        break missingId;
      }

      // Lookups run in field-name order and stop at the first gap. For example, if autoPilotLabel
      // is found but headerText is not, the exception names headerText even if thumbsUp is also
      // missing.
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.negativeText;
      TextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.thumbsUp;
      ImageView thumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUp == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogAutoPilotBinding((ConstraintLayout) rootView, autoPilotLabel, headerText,
          negativeText, positiveButton, subText, thumbsUp);
    }
    // getResourceName turns the numeric ID into its resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
