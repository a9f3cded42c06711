/*
 * Binds the row_waiver_news layout: a LinearLayout root with author, headline, body, timing and
 * impact views. It also holds a ConstraintLayout and an ExpandableLayout from the com.silencedut
 * library. inflate creates the view and hands it to bind, which searches for ten children in a
 * fixed order and stops at the first that is missing, reporting it by resource name. rootLayout is
 * not searched for: it is the root view itself, so it and getRoot() return the same LinearLayout.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.silencedut.expandablelayout.ExpandableLayout;

public final class RowWaiverNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authorImageView;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The view found at expandable_layout is assigned to this library type, so it must be that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final TextView fantasyImpactTv;

  @NonNull
  public final ImageView impactArrow;

  @NonNull
  public final TextView newsBody;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView playerPositionTv;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView timeAgoTv;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a view.
   */
  private RowWaiverNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView authorImageView,
      @NonNull TextView authorNameTv, @NonNull ConstraintLayout constraintLayout,
      @NonNull ExpandableLayout expandableLayout, @NonNull TextView fantasyImpactTv,
      @NonNull ImageView impactArrow, @NonNull TextView newsBody, @NonNull TextView newsTitle,
      @NonNull TextView playerPositionTv, @NonNull LinearLayout rootLayout,
      @NonNull TextView timeAgoTv) {
    this.rootView = rootView;
    this.authorImageView = authorImageView;
    this.authorNameTv = authorNameTv;
    this.constraintLayout = constraintLayout;
    this.expandableLayout = expandableLayout;
    this.fantasyImpactTv = fantasyImpactTv;
    this.impactArrow = impactArrow;
    this.newsBody = newsBody;
    this.newsTitle = newsTitle;
    this.playerPositionTv = playerPositionTv;
    this.rootLayout = rootLayout;
    this.timeAgoTv = timeAgoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaiverNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaiverNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_waiver_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaiverNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so the code after the block knows which child was
    // missing. For example, a layout lacking news_body leaves id at R.id.news_body after six
    // lookups succeed, and the message names news_body.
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.fantasy_impact_tv;
      TextView fantasyImpactTv = ViewBindings.findChildViewById(rootView, id);
      if (fantasyImpactTv == null) {
        break missingId;
      }

      id = R.id.impact_arrow;
      ImageView impactArrow = ViewBindings.findChildViewById(rootView, id);
      if (impactArrow == null) {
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

      id = R.id.player_position_tv;
      TextView playerPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (playerPositionTv == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of another view type throws ClassCastException only
      // after player_position_tv and every lookup before it have succeeded, and before timeAgo_tv
      // is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.timeAgo_tv;
      TextView timeAgoTv = ViewBindings.findChildViewById(rootView, id);
      if (timeAgoTv == null) {
        break missingId;
      }

      return new RowWaiverNewsBinding((LinearLayout) rootView, authorImageView, authorNameTv,
          constraintLayout, expandableLayout, fantasyImpactTv, impactArrow, newsBody, newsTitle,
          playerPositionTv, rootLayout, timeAgoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
