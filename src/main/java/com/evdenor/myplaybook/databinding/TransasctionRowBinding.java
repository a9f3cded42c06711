/*
 * Wraps one inflated transasction_row layout and keeps direct, typed references to ten of its
 * child views, so callers need no lookups of their own. Both inflate overloads build the view tree
 * from that layout resource and pass it to bind. bind resolves each child id in a fixed order and
 * constructs the binding only when all ten are present. If any lookup fails it throws instead, so
 * a binding that exists has every field filled, and the fields are final and set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class TransasctionRowBinding implements ViewBinding {
  /**
   * Top view of the layout; kept private and exposed only through getRoot, which is how the
   * ViewBinding contract hands it out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView draftPromoIv;

  @NonNull
  public final RelativeLayout draftPromoRl;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView leftHeaderTv;

  @NonNull
  public final LinearLayout leftPlayerHolder;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final TextView rightHeaderTv;

  @NonNull
  public final LinearLayout rightPlayerHolder;

  @NonNull
  public final TextView subheaderTv;

  @NonNull
  public final LinearLayout transHolder;

  /**
   * Private so that bind is the only way to build an instance; it stores the references without
   * checking them and relies on bind having already rejected any null.
   */
  private TransasctionRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView draftPromoIv,
      @NonNull RelativeLayout draftPromoRl, @NonNull TextView headerTv,
      @NonNull TextView leftHeaderTv, @NonNull LinearLayout leftPlayerHolder,
      @NonNull ImageView rightArrowIv, @NonNull TextView rightHeaderTv,
      @NonNull LinearLayout rightPlayerHolder, @NonNull TextView subheaderTv,
      @NonNull LinearLayout transHolder) {
    this.rootView = rootView;
    this.draftPromoIv = draftPromoIv;
    this.draftPromoRl = draftPromoRl;
    this.headerTv = headerTv;
    this.leftHeaderTv = leftHeaderTv;
    this.leftPlayerHolder = leftPlayerHolder;
    this.rightArrowIv = rightArrowIv;
    this.rightHeaderTv = rightHeaderTv;
    this.rightPlayerHolder = rightPlayerHolder;
    this.subheaderTv = subheaderTv;
    this.transHolder = transHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static TransasctionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransasctionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use the parent for the root's
    // layout params without adding it; the add happens below only on request. When attachToParent
    // is true the caller must pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.transasction_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransasctionRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in this order and id is overwritten before each one, so when several views
      // are absent the earliest is reported: with draft_promo_iv present but draft_promo_rl and
      // headerTv both missing, id is left at R.id.draft_promo_rl.
      id = R.id.draft_promo_iv;
      ImageView draftPromoIv = ViewBindings.findChildViewById(rootView, id);
      if (draftPromoIv == null) {
        break missingId;
      }

      id = R.id.draft_promo_rl;
      RelativeLayout draftPromoRl = ViewBindings.findChildViewById(rootView, id);
      if (draftPromoRl == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.leftHeaderTv;
      TextView leftHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (leftHeaderTv == null) {
        break missingId;
      }

      id = R.id.leftPlayerHolder;
      LinearLayout leftPlayerHolder = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayerHolder == null) {
        break missingId;
      }

      id = R.id.right_arrow_iv;
      ImageView rightArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIv == null) {
        break missingId;
      }

      id = R.id.rightHeaderTv;
      TextView rightHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (rightHeaderTv == null) {
        break missingId;
      }

      id = R.id.rightPlayerHolder;
      LinearLayout rightPlayerHolder = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayerHolder == null) {
        break missingId;
      }

      id = R.id.subheaderTv;
      TextView subheaderTv = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTv == null) {
        break missingId;
      }

      id = R.id.trans_holder;
      LinearLayout transHolder = ViewBindings.findChildViewById(rootView, id);
      if (transHolder == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new TransasctionRowBinding((RelativeLayout) rootView, draftPromoIv, draftPromoRl,
          headerTv, leftHeaderTv, leftPlayerHolder, rightArrowIv, rightHeaderTv, rightPlayerHolder,
          subheaderTv, transHolder);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name, so
    // the message names a resource rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
