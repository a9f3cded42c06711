/*
 * Binds the activity_news_new layout, whose RelativeLayout root holds a toolbar inside a
 * FrameLayout container, a MaterialSearchView, a scroll view, and text, image and holder views.
 * Callers get the binding either from an inflate overload, which inflates the layout and forwards
 * the root, or from bind on an existing view. bind walks seventeen view ids in a fixed order and
 * fails on the first absent one, while the root itself is reused as rootLayout rather than looked
 * up. The public fields are final and set once in the private constructor.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public final class ActivityNewsNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView authorImageView;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final TextView fantasyImpactHeaderTv;

  /**
   * This RelativeLayout is found by id and is distinct from the root RelativeLayout held in
   * rootView and rootLayout.
   */
  @NonNull
  public final RelativeLayout fantasyImpactHolderRL;

  @NonNull
  public final TextView fantasyImpactTv;

  @NonNull
  public final TextView newsBody;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final LinearLayout ownerHolderLL;

  @NonNull
  public final ImageView playerIv;

  @NonNull
  public final TextView playerPositionTv;

  @NonNull
  public final TextView positionTag;

  /**
   * Refers to the same RelativeLayout as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout rosterHolderLL;

  @NonNull
  public final ScrollView scrollview;

  /**
   * This is a third-party search view class, and bind requires a view of this type under
   * search_view.
   */
  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final TextView timeAgoTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The container is found separately from toolbar, and both must be present for bind to succeed.
   */
  @NonNull
  public final FrameLayout toolbarContainer;

  private ActivityNewsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView authorImageView, @NonNull TextView authorNameTv,
      @NonNull TextView fantasyImpactHeaderTv, @NonNull RelativeLayout fantasyImpactHolderRL,
      @NonNull TextView fantasyImpactTv, @NonNull TextView newsBody, @NonNull TextView newsTitle,
      @NonNull LinearLayout ownerHolderLL, @NonNull ImageView playerIv,
      @NonNull TextView playerPositionTv, @NonNull TextView positionTag,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout rosterHolderLL,
      @NonNull ScrollView scrollview, @NonNull MaterialSearchView searchView,
      @NonNull TextView timeAgoTv, @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.authorImageView = authorImageView;
    this.authorNameTv = authorNameTv;
    this.fantasyImpactHeaderTv = fantasyImpactHeaderTv;
    this.fantasyImpactHolderRL = fantasyImpactHolderRL;
    this.fantasyImpactTv = fantasyImpactTv;
    this.newsBody = newsBody;
    this.newsTitle = newsTitle;
    this.ownerHolderLL = ownerHolderLL;
    this.playerIv = playerIv;
    this.playerPositionTv = playerPositionTv;
    this.positionTag = positionTag;
    this.rootLayout = rootLayout;
    this.rosterHolderLL = rosterHolderLL;
    this.scrollview = scrollview;
    this.searchView = searchView;
    this.timeAgoTv = timeAgoTv;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own RelativeLayout, which bind casts; when
    // attachToParent is true the view is added to parent afterwards, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.activity_news_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsNewBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Lookups run in the order below and id holds the id of the step in progress, so the message
    // after the block names the earliest missing view. For example, if news_body and toolbar are
    // both absent, only news_body is reported and toolbar is never searched.
    missingId: {
      id = R.id.author_image_view;
      ImageView authorImageView = ViewBindings.findChildViewById(rootView, id);
      if (authorImageView == null) {
        break missingId;
      }

      id = R.id.author_name_tv;
      TextView authorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.fantasy_impact_header_tv;
      TextView fantasyImpactHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fantasyImpactHeaderTv == null) {
        break missingId;
      }

      id = R.id.fantasyImpactHolderRL;
      RelativeLayout fantasyImpactHolderRL = ViewBindings.findChildViewById(rootView, id);
      if (fantasyImpactHolderRL == null) {
        break missingId;
      }

      id = R.id.fantasy_impact_tv;
      TextView fantasyImpactTv = ViewBindings.findChildViewById(rootView, id);
      if (fantasyImpactTv == null) {
        break missingId;
      }

      id = R.id.news_body;
      TextView newsBody = ViewBindings.findChildViewById(rootView, id);
      if (newsBody == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.ownerHolderLL;
      LinearLayout ownerHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (ownerHolderLL == null) {
        break missingId;
      }

      id = R.id.player_iv;
      ImageView playerIv = ViewBindings.findChildViewById(rootView, id);
      if (playerIv == null) {
        break missingId;
      }

      id = R.id.player_position_tv;
      TextView playerPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (playerPositionTv == null) {
        break missingId;
      }

      id = R.id.position_tag;
      TextView positionTag = ViewBindings.findChildViewById(rootView, id);
      if (positionTag == null) {
        break missingId;
      }

      // rootLayout is the root itself, so the cast throws ClassCastException for a
      // non-RelativeLayout root before the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rosterHolderLL;
      LinearLayout rosterHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (rosterHolderLL == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The generic lookup is assigned to MaterialSearchView, so a view of another class under
      // search_view throws ClassCastException here instead of reporting a missing id.
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.timeAgo_tv;
      TextView timeAgoTv = ViewBindings.findChildViewById(rootView, id);
      if (timeAgoTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same object, since both come from casting the
      // one rootView.
      return new ActivityNewsNewBinding((RelativeLayout) rootView, authorImageView, authorNameTv,
          fantasyImpactHeaderTv, fantasyImpactHolderRL, fantasyImpactTv, newsBody, newsTitle,
          ownerHolderLL, playerIv, playerPositionTv, positionTag, rootLayout, rosterHolderLL,
          scrollview, searchView, timeAgoTv, toolbar, toolbarContainer);
    }
    // Reached only through a break, with id from the failed step; getResourceName gives the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
