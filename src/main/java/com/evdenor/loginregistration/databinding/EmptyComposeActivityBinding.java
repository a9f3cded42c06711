/*
 * Gives typed access to the empty_compose_activity layout: a RelativeLayout root holding a back
 * button, a header layout with its text and a ComposeView. inflate loads the layout and bind
 * resolves each child by id in a fixed order, building the binding only if every lookup finds a
 * view and otherwise throwing with the first missing id.
 */
package com.evdenor.loginregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.loginregistration.R;

public final class EmptyComposeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtnIV;

  @NonNull
  public final ComposeView composeView;

  /**
   * Refers to the same object as the root view returned by getRoot(); bind does no lookup for it.
   */
  @NonNull
  public final RelativeLayout holderRL;

  @NonNull
  public final RelativeLayout topHeaderRL;

  @NonNull
  public final TextView topHeaderTV;

  private EmptyComposeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtnIV, @NonNull ComposeView composeView,
      @NonNull RelativeLayout holderRL, @NonNull RelativeLayout topHeaderRL,
      @NonNull TextView topHeaderTV) {
    this.rootView = rootView;
    this.backBtnIV = backBtnIV;
    this.composeView = composeView;
    this.holderRL = holderRL;
    this.topHeaderRL = topHeaderRL;
    this.topHeaderTV = topHeaderTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyComposeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyComposeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root still gets layout params from parent; it is added
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_compose_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyComposeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the missing view; if compose_view
    // is absent, the exception names compose_view and the topHeader lookups are never tried.
    missingId: {
      id = R.id.backBtnIV;
      ImageView backBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIV == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Cast instead of looked up, so this step cannot break out and leaves id unchanged; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout holderRL = (RelativeLayout) rootView;

      id = R.id.topHeaderRL;
      RelativeLayout topHeaderRL = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderRL == null) {
        break missingId;
      }

      id = R.id.topHeaderTV;
      TextView topHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderTV == null) {
        break missingId;
      }

      return new EmptyComposeActivityBinding((RelativeLayout) rootView, backBtnIV, composeView,
          holderRL, topHeaderRL, topHeaderTV);
    }
    // getResourceName turns the stored int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
