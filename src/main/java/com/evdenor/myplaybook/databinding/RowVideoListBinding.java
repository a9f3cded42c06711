/*
 * Binds the row_video_list layout, a RelativeLayout root with an image container, a timestamp, an
 * image and a title. inflate creates the view and calls bind, so both entry points share one set
 * of checks. bind looks up four children in order, treats the root itself as rootLayout, and
 * throws a NullPointerException naming the first child it cannot find.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class RowVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ConstraintLayout here, while the imageCardView of RowVideoHomeBinding is a
   * FrameLayout. The result of findChildViewById is assigned to this type, so a view of another
   * class at this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout imageCardView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoTitle;

  private RowVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout imageCardView, @NonNull RelativeLayout rootLayout,
      @NonNull TextView timestamp, @NonNull ImageView videoImage, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.imageCardView = imageCardView;
    this.rootLayout = rootLayout;
    this.timestamp = timestamp;
    this.videoImage = videoImage;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent shaping only its layout parameters. It is added
    // to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoListBinding bind(@NonNull View rootView) {
    int id;
    // For example, if imageCardView and timestamp are present but videoImage is missing, id is
    // R.id.videoImage when the block is left. The message then ends with that id's resource name,
    // and videoTitle is never looked up.
    missingId: {
      id = R.id.imageCardView;
      ConstraintLayout imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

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

      return new RowVideoListBinding((RelativeLayout) rootView, imageCardView, rootLayout,
          timestamp, videoImage, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
