/*
 * Binds the video_feed_fragment layout, whose root is a LinearLayout, to its single RecyclerView
 * child. inflate builds the tree from the resource and passes it to bind. bind returns a binding
 * only if that child is found and otherwise throws with its resource name.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class VideoFeedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView videoFeedRv;

  private VideoFeedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView videoFeedRv) {
    this.rootView = rootView;
    this.videoFeedRv = videoFeedRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_feed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFeedFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can be named in
    // the exception.
    int id;
    missingId: {
      id = R.id.video_feed_rv;
      RecyclerView videoFeedRv = ViewBindings.findChildViewById(rootView, id);
      if (videoFeedRv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new VideoFeedFragmentBinding((LinearLayout) rootView, videoFeedRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
