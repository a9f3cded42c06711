/*
 * Binds the row_video_home layout: a RelativeLayout root holding an image frame, an image and a
 * title. Both inflate overloads create the view and pass it to bind. bind resolves the children
 * one by one and either builds the binding or throws, naming the first missing id. rootLayout and
 * the private root field refer to the same RelativeLayout.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class RowVideoHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout imageCardView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoTitle;

  private RowVideoHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout imageCardView, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView videoImage, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.imageCardView = imageCardView;
    this.rootLayout = rootLayout;
    this.videoImage = videoImage;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which uses parent only for layout
    // parameters. The view is attached by hand below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoHomeBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the block is left with id set to that child. The code after the
    // block turns id into a resource name for the NullPointerException message.
    missingId: {
      id = R.id.imageCardView;
      FrameLayout imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      // No lookup is needed for rootLayout because it is the root itself. The cast assumes the
      // layout's root is a RelativeLayout and runs after imageCardView has been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.videoImage;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      return new RowVideoHomeBinding((RelativeLayout) rootView, imageCardView, rootLayout,
          videoImage, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
