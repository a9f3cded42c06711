/*
 * Binds the activity_news layout, whose CoordinatorLayout root holds a toolbar, a scroll view and
 * several text and image views. The inflate overloads inflate the layout and delegate to bind,
 * which resolves eight ids one after another and either builds the binding or throws. Every public
 * field is final and set once by the private constructor, so an instance keeps pointing at the
 * tree it was bound to.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class ActivityNewsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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
  public final ScrollView scrollview;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNewsBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView authorTv,
      @NonNull TextView impactTv, @NonNull ImageView playerIv, @NonNull TextView positionTv,
      @NonNull TextView quoteTv, @NonNull ScrollView scrollview, @NonNull TextView titleTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.impactTv = impactTv;
    this.playerIv = playerIv;
    this.positionTv = positionTv;
    this.quoteTv = quoteTv;
    this.scrollview = scrollview;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's root; addView below then attaches it, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the first view not found; the code after the block runs only on that path.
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

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException at this assignment rather than being reported as missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is handed a view that is not a
      // CoordinatorLayout.
      return new ActivityNewsBinding((CoordinatorLayout) rootView, authorTv, impactTv, playerIv,
          positionTv, quoteTv, scrollview, titleTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
