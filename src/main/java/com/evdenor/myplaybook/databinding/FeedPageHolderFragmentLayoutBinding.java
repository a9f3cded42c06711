/*
 * Binds the feed_page_holder_fragment_layout views: four buttons, a filter image button, a
 * transactions count row with its text, and a CustomViewPager, all under a RelativeLayout root.
 * inflate always hands the new view to bind. bind checks the children in a fixed order, takes
 * holder directly from the root instead of a lookup, and throws a NullPointerException naming the
 * first ID it cannot find. The public fields are therefore never null once a binding is returned.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.CustomViewPager;
import com.evdenor.myplaybook.R;

public final class FeedPageHolderFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final ImageButton filterIcon;

  /**
   * Same object as the root returned by getRoot, since bind fills it from the root view itself.
   */
  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final RelativeLayout transactionsCountRl;

  @NonNull
  public final TextView transactionsCountTv;

  @NonNull
  public final CustomViewPager viewpager;

  private FeedPageHolderFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn4,
      @NonNull ImageButton filterIcon, @NonNull RelativeLayout holder,
      @NonNull RelativeLayout transactionsCountRl, @NonNull TextView transactionsCountTv,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.filterIcon = filterIcon;
    this.holder = holder;
    this.transactionsCountRl = transactionsCountRl;
    this.transactionsCountTv = transactionsCountTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPageHolderFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPageHolderFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attach stays false; the explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_page_holder_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPageHolderFragmentLayoutBinding bind(@NonNull View rootView) {
    // Left unassigned here; every break in the block follows an assignment, so the error path
    // always has a valid ID to report.
    int id;
    missingId: {
      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageButton filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      // holder is the root cast to RelativeLayout, not a child lookup, so no missing-ID error can
      // come from it; id still holds filter_icon at this point, which is harmless because nothing
      // breaks here.
      RelativeLayout holder = (RelativeLayout) rootView;

      id = R.id.transactions_count_rl;
      RelativeLayout transactionsCountRl = ViewBindings.findChildViewById(rootView, id);
      if (transactionsCountRl == null) {
        break missingId;
      }

      id = R.id.transactions_count_tv;
      TextView transactionsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionsCountTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through holder, as a field, so the two references
      // stay identical.
      return new FeedPageHolderFragmentLayoutBinding((RelativeLayout) rootView, btn1, btn2, btn3,
          btn4, filterIcon, holder, transactionsCountRl, transactionsCountTv, viewpager);
    }
    // Builds the message from the resource name of the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
