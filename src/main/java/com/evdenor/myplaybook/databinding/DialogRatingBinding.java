/*
 * Gives typed access to the dialog_rating layout: a logo ImageView, three TextViews, a positive
 * Button and thumbs-down and thumbs-up ImageViews, all under a ConstraintLayout root. Both inflate
 * overloads build the tree and call bind. bind looks up the seven children in field-name order and
 * constructs the binding only when every one is present. Otherwise it throws a
 * NullPointerException that names the first ID it could not find.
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

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogLogo;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView subText;

  @NonNull
  public final ImageView thumbsDown;

  /**
   * Both thumb images are required. Losing either one from the layout makes bind throw.
   */
  @NonNull
  public final ImageView thumbsUp;

  /**
   * The constructor is private, so every field is non-null by the time a caller sees it.
   */
  private DialogRatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dialogLogo,
      @NonNull TextView headerText, @NonNull TextView negativeText, @NonNull Button positiveButton,
      @NonNull TextView subText, @NonNull ImageView thumbsDown, @NonNull ImageView thumbsUp) {
    this.rootView = rootView;
    this.dialogLogo = dialogLogo;
    this.headerText = headerText;
    this.negativeText = negativeText;
    this.positiveButton = positiveButton;
    this.subText = subText;
    this.thumbsDown = thumbsDown;
    this.thumbsUp = thumbsUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then added, so bind gets the layout root rather than the
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block through a break skips construction and keeps id at the failing lookup.
    missingId: {
      id = R.id.dialog_logo;
      ImageView dialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogo == null) {
        break missingId;
      }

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

      // For example, if the first five views are found and thumbsDown is not, id stays
      // R.id.thumbsDown. The thumbsUp lookup then never runs, so a missing thumbsUp would go
      // unreported in that message.
      id = R.id.thumbsDown;
      ImageView thumbsDown = ViewBindings.findChildViewById(rootView, id);
      if (thumbsDown == null) {
        break missingId;
      }

      id = R.id.thumbsUp;
      ImageView thumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogRatingBinding((ConstraintLayout) rootView, dialogLogo, headerText,
          negativeText, positiveButton, subText, thumbsDown, thumbsUp);
    }
    // getResourceName converts the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
