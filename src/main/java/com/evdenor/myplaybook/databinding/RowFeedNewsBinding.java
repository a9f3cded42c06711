/*
 * Binds one inflated row_feed_news layout to typed fields. Both inflate overloads inflate the
 * layout and pass the root to bind, which can also take a root that is already inflated. bind
 * looks up fourteen child views by id, stopping at the first one that is missing, and hands the
 * full set to the private constructor. As a result, a returned binding never holds a null view. A
 * missing id raises an exception naming that id, so no partial binding is ever returned. getRoot
 * gives back the LinearLayout the lookups were made against.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.silencedut.expandablelayout.ExpandableLayout;

public final class RowFeedNewsBinding implements ViewBinding {
  /**
   * The row's top-level view, returned by getRoot. bind casts whatever view it receives to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public field below is set once in the constructor. Since the constructor runs
   * only after bind has null-checked each lookup, none of them can be null.
   */
  @NonNull
  public final ImageView authorImageView;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final TextView fantasyImpactTv;

  @NonNull
  public final CardView fpCardView;

  @NonNull
  public final CardView fpCardViewInner;

  @NonNull
  public final ImageView impactArrow;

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

  @NonNull
  public final TextView timeAgoTv;

  /**
   * Private, so bind is the only way to get an instance, and it has already found every argument.
   */
  private RowFeedNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView authorImageView,
      @NonNull TextView authorNameTv, @NonNull ExpandableLayout expandableLayout,
      @NonNull TextView fantasyImpactTv, @NonNull CardView fpCardView,
      @NonNull CardView fpCardViewInner, @NonNull ImageView impactArrow,
      @NonNull TextView newsBody, @NonNull TextView newsTitle, @NonNull LinearLayout ownerHolderLL,
      @NonNull ImageView playerIv, @NonNull TextView playerPositionTv,
      @NonNull TextView positionTag, @NonNull TextView timeAgoTv) {
    this.rootView = rootView;
    this.authorImageView = authorImageView;
    this.authorNameTv = authorNameTv;
    this.expandableLayout = expandableLayout;
    this.fantasyImpactTv = fantasyImpactTv;
    this.fpCardView = fpCardView;
    this.fpCardViewInner = fpCardViewInner;
    this.impactArrow = impactArrow;
    this.newsBody = newsBody;
    this.newsTitle = newsTitle;
    this.ownerHolderLL = ownerHolderLL;
    this.playerIv = playerIv;
    this.playerPositionTv = playerPositionTv;
    this.positionTag = positionTag;
    this.timeAgoTv = timeAgoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes that depend on a parent are not
   * resolved until the caller adds the view somewhere.
   */
  @NonNull
  public static RowFeedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. With true, LayoutInflater.inflate returns the
    // parent rather than the row, and bind would search the wrong view. Passing parent still lets
    // the root get matching layout params.
    View root = inflater.inflate(R.layout.row_feed_news, parent, false);
    // Attaching is done by hand here, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static RowFeedNewsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // The labeled block lets a failed lookup skip the return. id still holds the id that was being
    // looked up when it failed.
    missingId: {
      // The lookups run in this fixed order, so only the first missing view is reported. If
      // news_body and timeAgo_tv were both absent, the break happens at news_body and timeAgo_tv
      // is never checked.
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

      // This id and fpCardViewInner are looked up separately. Finding one says nothing about
      // whether the other exists.
      id = R.id.fpCardView;
      CardView fpCardView = ViewBindings.findChildViewById(rootView, id);
      if (fpCardView == null) {
        break missingId;
      }

      id = R.id.fpCardViewInner;
      CardView fpCardViewInner = ViewBindings.findChildViewById(rootView, id);
      if (fpCardViewInner == null) {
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

      id = R.id.timeAgo_tv;
      TextView timeAgoTv = ViewBindings.findChildViewById(rootView, id);
      if (timeAgoTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new RowFeedNewsBinding((LinearLayout) rootView, authorImageView, authorNameTv,
          expandableLayout, fantasyImpactTv, fpCardView, fpCardViewInner, impactArrow, newsBody,
          newsTitle, ownerHolderLL, playerIv, playerPositionTv, positionTag, timeAgoTv);
    }
    // getResourceName turns the numeric id into the package:type/entry form, such as
    // com.evdenor.myplaybook:id/news_body, which is more useful in a crash log than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
