/*
 * Binds the row_fantasy_feed layout, whose root is a RelativeLayout, to typed fields for its
 * header views, two CardViews, a LinearLayout and a summary TextView. Callers either inflate,
 * which builds the view from R.layout.row_fantasy_feed and runs bind on it, or call bind on a view
 * they already have. bind finds each child in the order the fields are declared and throws on the
 * first id it cannot find, so an existing binding has every field set.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class RowFantasyFeedBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, and getRoot returns it with that type, so callers need no cast to use
   * RelativeLayout methods on it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerArrowIV;

  @NonNull
  public final TextView headerClockTV;

  @NonNull
  public final TextView headerScoreTV;

  @NonNull
  public final TextView headerTV;

  /**
   * Its name differs in form from the resource id header_tag_tv that bind looks up, so renaming
   * the id in the layout means changing that lookup.
   */
  @NonNull
  public final TextView headerTagTv;

  @NonNull
  public final CardView insideCardView;

  @NonNull
  public final CardView outsideCardView;

  @NonNull
  public final LinearLayout playerHolderLL;

  @NonNull
  public final TextView summaryTV;

  /**
   * Private: instances come only from bind, after each looked-up view has passed its null check.
   */
  private RowFantasyFeedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerArrowIV,
      @NonNull TextView headerClockTV, @NonNull TextView headerScoreTV, @NonNull TextView headerTV,
      @NonNull TextView headerTagTv, @NonNull CardView insideCardView,
      @NonNull CardView outsideCardView, @NonNull LinearLayout playerHolderLL,
      @NonNull TextView summaryTV) {
    this.rootView = rootView;
    this.headerArrowIV = headerArrowIV;
    this.headerClockTV = headerClockTV;
    this.headerScoreTV = headerScoreTV;
    this.headerTV = headerTV;
    this.headerTagTv = headerTagTv;
    this.insideCardView = insideCardView;
    this.outsideCardView = outsideCardView;
    this.playerHolderLL = playerHolderLL;
    this.summaryTV = summaryTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's parent-dependent layout attributes are not turned into layout
   * params, and the view is left unattached.
   */
  @NonNull
  @CheckResult
  public static RowFantasyFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  @CheckResult
  public static RowFantasyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the root is attached below instead, so the same
    // view reaches bind either way.
    View root = inflater.inflate(R.layout.row_fantasy_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFantasyFeedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the labeled block can report which
    // one failed.
    int id;
    missingId: {
      id = R.id.headerArrowIV;
      ImageView headerArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (headerArrowIV == null) {
        break missingId;
      }

      id = R.id.headerClockTV;
      TextView headerClockTV = ViewBindings.findChildViewById(rootView, id);
      if (headerClockTV == null) {
        break missingId;
      }

      id = R.id.headerScoreTV;
      TextView headerScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (headerScoreTV == null) {
        break missingId;
      }

      id = R.id.headerTV;
      TextView headerTV = ViewBindings.findChildViewById(rootView, id);
      if (headerTV == null) {
        break missingId;
      }

      // Uses the snake_case resource id, header_tag_tv, for the headerTagTv field.
      id = R.id.header_tag_tv;
      TextView headerTagTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTagTv == null) {
        break missingId;
      }

      id = R.id.insideCardView;
      CardView insideCardView = ViewBindings.findChildViewById(rootView, id);
      if (insideCardView == null) {
        break missingId;
      }

      id = R.id.outsideCardView;
      CardView outsideCardView = ViewBindings.findChildViewById(rootView, id);
      if (outsideCardView == null) {
        break missingId;
      }

      id = R.id.playerHolderLL;
      LinearLayout playerHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (playerHolderLL == null) {
        break missingId;
      }

      id = R.id.summaryTV;
      TextView summaryTV = ViewBindings.findChildViewById(rootView, id);
      if (summaryTV == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was given a root of another
      // type; nothing before this line checks the root's class.
      return new RowFantasyFeedBinding((RelativeLayout) rootView, headerArrowIV, headerClockTV,
          headerScoreTV, headerTV, headerTagTv, insideCardView, outsideCardView, playerHolderLL,
          summaryTV);
    }
    // If headerClockTV is the first view absent, the message ends with
    // "com.evdenor.fp_gameday:id/headerClockTV".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers catching a missing view must catch NullPointerException, since that is the type
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
