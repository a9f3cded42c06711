/*
 * Binds the feed_row layout: a draft promo image and its container, a LinearLayout named holder,
 * and an ownership container, under a RelativeLayout root. The inflate overloads feed bind, which
 * looks up the four children in order and either builds the binding with all of them or throws
 * naming the first missing ID.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class FeedRowBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout root must remain one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView draftPromoIv;

  @NonNull
  public final RelativeLayout draftPromoRl;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final RelativeLayout ownershipRl;

  private FeedRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView draftPromoIv,
      @NonNull RelativeLayout draftPromoRl, @NonNull LinearLayout holder,
      @NonNull RelativeLayout ownershipRl) {
    this.rootView = rootView;
    this.draftPromoIv = draftPromoIv;
    this.draftPromoRl = draftPromoRl;
    this.holder = holder;
    this.ownershipRl = ownershipRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.feed_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedRowBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run draft_promo_iv, draft_promo_rl, holder, ownership_rl, so that order
    // decides which ID the error reports when several are missing.
    missingId: {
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

      // Here holder is a child LinearLayout found by ID below the root, not the root itself, so
      // the layout must contain a view with this ID under the RelativeLayout.
      id = R.id.holder;
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.ownership_rl;
      RelativeLayout ownershipRl = ViewBindings.findChildViewById(rootView, id);
      if (ownershipRl == null) {
        break missingId;
      }

      return new FeedRowBinding((RelativeLayout) rootView, draftPromoIv, draftPromoRl, holder,
          ownershipRl);
    }
    // Reports the name of the ID whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
