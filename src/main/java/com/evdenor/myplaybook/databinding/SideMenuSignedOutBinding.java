/*
 * Binds the side_menu_signed_out resource, which SideMenuLayoutNewBinding also binds as an
 * included section. The inflate overloads create the tree from the resource and pass its root to
 * bind. bind checks each required child in a fixed order and returns a binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class SideMenuSignedOutBinding implements ViewBinding {
  /**
   * The root view bind received, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button loginButtonView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final Button registerButtonView;

  @NonNull
  public final TextView sideNavHeaderView;

  @NonNull
  public final TextView sideNavTextView;

  /**
   * The same object as rootView, not a child; bind assigns both from one view.
   */
  @NonNull
  public final RelativeLayout signedOutSideLayout;

  /**
   * Private so that every instance comes from bind, with every argument already checked for null.
   */
  private SideMenuSignedOutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button loginButtonView, @NonNull ImageView logoView,
      @NonNull Button registerButtonView, @NonNull TextView sideNavHeaderView,
      @NonNull TextView sideNavTextView, @NonNull RelativeLayout signedOutSideLayout) {
    this.rootView = rootView;
    this.loginButtonView = loginButtonView;
    this.logoView = logoView;
    this.registerButtonView = registerButtonView;
    this.sideNavHeaderView = sideNavHeaderView;
    this.sideNavTextView = sideNavTextView;
    this.signedOutSideLayout = signedOutSideLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuSignedOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes are not turned into LayoutParams until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuSignedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's root, which bind needs;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.side_menu_signed_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuSignedOutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps out of the block with id set to the failing id; the block never ends
    // normally because it returns at its end.
    missingId: {
      id = R.id.loginButtonView;
      // Typed lookup; a view found with this id but of another type fails on assignment with
      // ClassCastException rather than as a missing view.
      Button loginButtonView = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonView == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.registerButtonView;
      Button registerButtonView = ViewBindings.findChildViewById(rootView, id);
      if (registerButtonView == null) {
        break missingId;
      }

      id = R.id.sideNavHeaderView;
      TextView sideNavHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (sideNavHeaderView == null) {
        break missingId;
      }

      id = R.id.sideNavTextView;
      TextView sideNavTextView = ViewBindings.findChildViewById(rootView, id);
      if (sideNavTextView == null) {
        break missingId;
      }

      // The cast comes after the children are checked, so missing children are reported before a
      // root of the wrong type.
      RelativeLayout signedOutSideLayout = (RelativeLayout) rootView;

      return new SideMenuSignedOutBinding((RelativeLayout) rootView, loginButtonView, logoView,
          registerButtonView, sideNavHeaderView, sideNavTextView, signedOutSideLayout);
    }
    // getResourceName turns the numeric id into its resource name so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
