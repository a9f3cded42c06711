/*
 * Gives typed access to the feed_news_fragment layout's author, impact, position, quote and title
 * text views and the player image, all under a ScrollView root. Every inflate call passes through
 * bind, which resolves the six child IDs in order and throws on the first one absent, so a
 * returned binding holds no null view.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class FeedNewsFragmentBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ScrollView, so the layout root must stay a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView impactTv;

  @NonNull
  public final ImageView playerIv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView quoteTv;

  @NonNull
  public final TextView titleTv;

  private FeedNewsFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView authorTv,
      @NonNull TextView impactTv, @NonNull ImageView playerIv, @NonNull TextView positionTv,
      @NonNull TextView quoteTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.impactTv = impactTv;
    this.playerIv = playerIv;
    this.positionTv = positionTv;
    this.quoteTv = quoteTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false here and done by addView below; a true flag with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.feed_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedNewsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both author_tv and quote_tv were absent, the exception
    // would name author_tv because it is checked first.
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.impact_tv;
      TextView impactTv = ViewBindings.findChildViewById(rootView, id);
      if (impactTv == null) {
        break missingId;
      }

      id = R.id.player_iv;
      ImageView playerIv = ViewBindings.findChildViewById(rootView, id);
      if (playerIv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.quote_tv;
      TextView quoteTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new FeedNewsFragmentBinding((ScrollView) rootView, authorTv, impactTv, playerIv,
          positionTv, quoteTv, titleTv);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
