/*
 * Wraps the fragment_youtube_video_description layout, a ConstraintLayout root with one TextView,
 * and gives callers a typed field for that text view. inflate creates the views and passes the
 * root to bind. bind checks that the text view exists before building the binding through the
 * private constructor, so a returned instance never holds a null field.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class FragmentYoutubeVideoDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView videoDescription;

  private FragmentYoutubeVideoDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoDescription) {
    this.rootView = rootView;
    this.videoDescription = videoDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoutubeVideoDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoutubeVideoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root instead of parent, and attaching
    // is done separately below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_youtube_video_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubeVideoDescriptionBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.video_description;
      TextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      return new FragmentYoutubeVideoDescriptionBinding((ConstraintLayout) rootView,
          videoDescription);
    }
    // This is reached only through the break, with id still holding R.id.video_description, the
    // single view this layout needs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
