/*
 * Binds the six child views of the fragment_drop_waiver_assistant layout, rooted in a
 * RelativeLayout, to final fields. The two inflate overloads create the tree and hand its root to
 * bind. bind checks each id in turn and throws with the resource name of the first absent one;
 * otherwise it builds the holder through the private constructor.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class FragmentDropWaiverAssistantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RelativeLayout dialogHeader;

  @NonNull
  public final TextView rankingsButton;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final LinearLayout waiverAssistantLayout;

  /**
   * Reached only from bind. buttonLayout and dialogHeader share the RelativeLayout type, and
   * cancelTv, rankingsButton and titleHeader share TextView, so swapping same-typed parameters
   * would compile and silently mislabel fields.
   */
  private FragmentDropWaiverAssistantBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonLayout, @NonNull TextView cancelTv,
      @NonNull RelativeLayout dialogHeader, @NonNull TextView rankingsButton,
      @NonNull TextView titleHeader, @NonNull LinearLayout waiverAssistantLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelTv = cancelTv;
    this.dialogHeader = dialogHeader;
    this.rankingsButton = rankingsButton;
    this.titleHeader = titleHeader;
    this.waiverAssistantLayout = waiverAssistantLayout;
  }

  /**
   * Returns the RelativeLayout root typed as such, so callers need no cast before adding it to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropWaiverAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes yield no layout params; the container it is
    // later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropWaiverAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs, while
    // parent still shapes the root's layout params. Attachment, when asked for, is the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.fragment_drop_waiver_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropWaiverAssistantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked top to bottom, so a missing buttonLayout is the one reported even if
      // later views are also absent.
      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      RelativeLayout dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.rankingsButton;
      TextView rankingsButton = ViewBindings.findChildViewById(rootView, id);
      if (rankingsButton == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.waiver_assistant_layout;
      LinearLayout waiverAssistantLayout = ViewBindings.findChildViewById(rootView, id);
      if (waiverAssistantLayout == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds; a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view message.
      return new FragmentDropWaiverAssistantBinding((RelativeLayout) rootView, buttonLayout,
          cancelTv, dialogHeader, rankingsButton, titleHeader, waiverAssistantLayout);
    }
    // getResourceName yields the full "package:type/entry" form, for example
    // com.evdenor.myplaybook:id/cancel_tv when cancel_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
