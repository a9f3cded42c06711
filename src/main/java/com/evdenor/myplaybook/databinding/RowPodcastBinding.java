/*
 * Wraps the row_podcast layout, whose root is a RelativeLayout, and exposes its card, title, info
 * text, logo and top spacer as fields. inflate creates the view and then calls bind. bind finds
 * each child by id, stops at the first one missing and reports it by resource name. rlPodcastItem
 * is not looked up: it is the root view cast, so getRoot() and rlPodcastItem return the same
 * object.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class RowPodcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView fpCardView;

  @NonNull
  public final TextView podcastInfo;

  @NonNull
  public final ImageView podcastLogo;

  @NonNull
  public final TextView podcastTitle;

  @NonNull
  public final RelativeLayout rlPodcastItem;

  @NonNull
  public final LinearLayout topSpace;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field of a
   * constructed binding is null.
   */
  private RowPodcastBinding(@NonNull RelativeLayout rootView, @NonNull CardView fpCardView,
      @NonNull TextView podcastInfo, @NonNull ImageView podcastLogo,
      @NonNull TextView podcastTitle, @NonNull RelativeLayout rlPodcastItem,
      @NonNull LinearLayout topSpace) {
    this.rootView = rootView;
    this.fpCardView = fpCardView;
    this.podcastInfo = podcastInfo;
    this.podcastLogo = podcastLogo;
    this.podcastTitle = podcastTitle;
    this.rlPodcastItem = rlPodcastItem;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Adding the view to parent
    // happens below and only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.row_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPodcastBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each failure breaks out of this labelled block with id
    // still set to the child just tried. For example, a missing podcast_logo leaves id at
    // R.id.podcast_logo, after fpCardView and podcast_info were found.
    missingId: {
      id = R.id.fpCardView;
      CardView fpCardView = ViewBindings.findChildViewById(rootView, id);
      if (fpCardView == null) {
        break missingId;
      }

      id = R.id.podcast_info;
      TextView podcastInfo = ViewBindings.findChildViewById(rootView, id);
      if (podcastInfo == null) {
        break missingId;
      }

      id = R.id.podcast_logo;
      ImageView podcastLogo = ViewBindings.findChildViewById(rootView, id);
      if (podcastLogo == null) {
        break missingId;
      }

      id = R.id.podcast_title;
      TextView podcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastTitle == null) {
        break missingId;
      }

      // The root is used as rlPodcastItem directly instead of being searched for. If rootView is
      // not a RelativeLayout, this cast throws ClassCastException before topSpace is checked.
      RelativeLayout rlPodcastItem = (RelativeLayout) rootView;

      id = R.id.topSpace;
      LinearLayout topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new RowPodcastBinding((RelativeLayout) rootView, fpCardView, podcastInfo, podcastLogo,
          podcastTitle, rlPodcastItem, topSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
