/*
 * Binds the expert pick view, whose content is inflated straight into a parent the caller supplies
 * rather than under a root of its own. inflate attaches the layout's content to that parent and
 * then binds the parent, so the binding's root is the parent container. bind resolves twelve child
 * views by ID beneath whatever view it is given and throws a NullPointerException naming the first
 * one absent. No cast is made on the root, so any View works as long as all twelve IDs lie below
 * it.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

import java.util.Objects;

public final class ExpertPickViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was passed to inflate or whatever view was
   * passed to bind. getRoot returns that same view, not a view declared by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout bottomTeamColorRL;

  @NonNull
  public final ImageView expertImage;

  @NonNull
  public final TextView expertNameTV;

  @NonNull
  public final TextView expertSiteTV;

  @NonNull
  public final TextView pickTV;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final LinearLayout starHolderLL;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final LinearLayout topHolderLL;

  @NonNull
  public final RelativeLayout topTeamColorRL;

  @NonNull
  public final TextView unitsBetTV;

  @NonNull
  public final TextView unitsResultTV;

  private ExpertPickViewBinding(@NonNull View rootView,
      @NonNull RelativeLayout bottomTeamColorRL, @NonNull ImageView expertImage,
      @NonNull TextView expertNameTV, @NonNull TextView expertSiteTV, @NonNull TextView pickTV,
      @NonNull ImageView rightArrow, @NonNull LinearLayout starHolderLL,
      @NonNull CardView topCardView, @NonNull LinearLayout topHolderLL,
      @NonNull RelativeLayout topTeamColorRL, @NonNull TextView unitsBetTV,
      @NonNull TextView unitsResultTV) {
    this.rootView = rootView;
    this.bottomTeamColorRL = bottomTeamColorRL;
    this.expertImage = expertImage;
    this.expertNameTV = expertNameTV;
    this.expertSiteTV = expertSiteTV;
    this.pickTV = pickTV;
    this.rightArrow = rightArrow;
    this.starHolderLL = starHolderLL;
    this.topCardView = topCardView;
    this.topHolderLL = topHolderLL;
    this.topTeamColorRL = topTeamColorRL;
    this.unitsBetTV = unitsBetTV;
    this.unitsResultTV = unitsResultTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload. It has no variant without a parent or without attaching, because
   * the content is always added to the parent.
   */
  @NonNull
  public static ExpertPickViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent. Its return value is discarded
    // because bind is called on parent directly.
    inflater.inflate(R.layout.expert_pick_view, parent);
    // Binding the parent means the lookups search everything under parent, not only the views just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static ExpertPickViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from bottomTeamColorRL to unitsResultTV, and the first null breaks out with id
      // naming that view. For example, a layout lacking pickTV fails after four successful lookups
      // and reports pickTV.
      id = R.id.bottomTeamColorRL;
      RelativeLayout bottomTeamColorRL = ViewBindings.findChildViewById(rootView, id);
      if (bottomTeamColorRL == null) {
        break missingId;
      }

      id = R.id.expertImage;
      ImageView expertImage = ViewBindings.findChildViewById(rootView, id);
      if (expertImage == null) {
        break missingId;
      }

      id = R.id.expertNameTV;
      TextView expertNameTV = ViewBindings.findChildViewById(rootView, id);
      if (expertNameTV == null) {
        break missingId;
      }

      id = R.id.expertSiteTV;
      TextView expertSiteTV = ViewBindings.findChildViewById(rootView, id);
      if (expertSiteTV == null) {
        break missingId;
      }

      id = R.id.pickTV;
      TextView pickTV = ViewBindings.findChildViewById(rootView, id);
      if (pickTV == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.starHolderLL;
      LinearLayout starHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (starHolderLL == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = ViewBindings.findChildViewById(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.topHolderLL;
      LinearLayout topHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (topHolderLL == null) {
        break missingId;
      }

      id = R.id.topTeamColorRL;
      RelativeLayout topTeamColorRL = ViewBindings.findChildViewById(rootView, id);
      if (topTeamColorRL == null) {
        break missingId;
      }

      id = R.id.unitsBetTV;
      TextView unitsBetTV = ViewBindings.findChildViewById(rootView, id);
      if (unitsBetTV == null) {
        break missingId;
      }

      id = R.id.unitsResultTV;
      TextView unitsResultTV = ViewBindings.findChildViewById(rootView, id);
      if (unitsResultTV == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so the binding's root is exactly the view that
      // was searched.
      return new ExpertPickViewBinding(rootView, bottomTeamColorRL, expertImage, expertNameTV,
          expertSiteTV, pickTV, rightArrow, starHolderLL, topCardView, topHolderLL, topTeamColorRL,
          unitsBetTV, unitsResultTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
