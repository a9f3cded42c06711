/*
 * Gives typed access to the views of the fragment_filter_base layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and passes the root to bind. bind looks up five
 * children by id in a fixed order and builds the binding only if all are found; otherwise it
 * throws NullPointerException with the name of the first missing id. The binding keeps only these
 * final references.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class FragmentFilterBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout holderLL;

  @NonNull
  public final TextView resetTV;

  @NonNull
  public final TextView saveTV;

  /**
   * Filled from the view with id scroll_view; the field name and the layout id differ in spelling.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTV;

  private FragmentFilterBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout holderLL, @NonNull TextView resetTV, @NonNull TextView saveTV,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.holderLL = holderLL;
    this.resetTV = resetTV;
    this.saveTV = saveTV;
    this.scrollView = scrollView;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; if
    // attaching is requested, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_filter_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CoordinatorLayout only at construction, after all lookups, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  public static FragmentFilterBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.holderLL;
      LinearLayout holderLL = ViewBindings.findChildViewById(rootView, id);
      if (holderLL == null) {
        break missingId;
      }

      id = R.id.resetTV;
      TextView resetTV = ViewBindings.findChildViewById(rootView, id);
      if (resetTV == null) {
        break missingId;
      }

      id = R.id.saveTV;
      TextView saveTV = ViewBindings.findChildViewById(rootView, id);
      if (saveTV == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The typed assignment casts the found view, so scroll_view must be a NestedScrollView or a
      // subclass.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new FragmentFilterBaseBinding((CoordinatorLayout) rootView, holderLL, resetTV, saveTV,
          scrollView, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
