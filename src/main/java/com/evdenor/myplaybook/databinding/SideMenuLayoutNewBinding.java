/*
 * Binds the side_menu_layout_new resource, whose tree holds two included sections that get their
 * own binding objects. inflate builds the tree and hands it to bind. bind checks the direct
 * children in order, then finds each section's root and passes it to that section's own bind, so a
 * missing view anywhere, top level or inside a section, aborts the whole binding. All views,
 * including those reached through the nested bindings, belong to one tree under getRoot.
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

public final class SideMenuLayoutNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adminLl;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final ImageView logoFooter;

  @NonNull
  public final LinearLayout settingsLayout;

  /**
   * Same object as rootView; bind fills both from the root view it received.
   */
  @NonNull
  public final RelativeLayout sideMenuLayout;

  /**
   * A complete binding for an included section; its views are reached through it, for example
   * sideMenuSignedIn.username.
   */
  @NonNull
  public final SideMenuSignedInBinding sideMenuSignedIn;

  @NonNull
  public final SideMenuSignedOutBinding sideMenuSignedOut;

  private SideMenuLayoutNewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adminLl,
      @NonNull LinearLayout helpLayout, @NonNull ImageView logoFooter,
      @NonNull LinearLayout settingsLayout, @NonNull RelativeLayout sideMenuLayout,
      @NonNull SideMenuSignedInBinding sideMenuSignedIn,
      @NonNull SideMenuSignedOutBinding sideMenuSignedOut) {
    this.rootView = rootView;
    this.adminLl = adminLl;
    this.helpLayout = helpLayout;
    this.logoFooter = logoFooter;
    this.settingsLayout = settingsLayout;
    this.sideMenuLayout = sideMenuLayout;
    this.sideMenuSignedIn = sideMenuSignedIn;
    this.sideMenuSignedOut = sideMenuSignedOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in every inflate here, attaching is done by hand afterward so that bind receives the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.side_menu_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.admin_ll;
      LinearLayout adminLl = ViewBindings.findChildViewById(rootView, id);
      if (adminLl == null) {
        break missingId;
      }

      id = R.id.helpLayout;
      LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.logoFooter;
      ImageView logoFooter = ViewBindings.findChildViewById(rootView, id);
      if (logoFooter == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      // The cast comes before the included sections are looked up, so a root that is not a
      // RelativeLayout throws ClassCastException here even when later views are missing.
      RelativeLayout sideMenuLayout = (RelativeLayout) rootView;

      id = R.id.side_menu_signed_in;
      // Kept as a plain View because the nested bind does its own cast and its own child lookups.
      View sideMenuSignedIn = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuSignedIn == null) {
        break missingId;
      }
      // If a view inside the section is missing, SideMenuSignedInBinding.bind throws with that
      // inner id; this method's id variable plays no part in that failure.
      SideMenuSignedInBinding binding_sideMenuSignedIn = SideMenuSignedInBinding.bind(sideMenuSignedIn);

      id = R.id.side_menu_signed_out;
      View sideMenuSignedOut = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuSignedOut == null) {
        break missingId;
      }
      SideMenuSignedOutBinding binding_sideMenuSignedOut = SideMenuSignedOutBinding.bind(sideMenuSignedOut);

      return new SideMenuLayoutNewBinding((RelativeLayout) rootView, adminLl, helpLayout, logoFooter,
          settingsLayout, sideMenuLayout, binding_sideMenuSignedIn, binding_sideMenuSignedOut);
    }
    // Reached only through a break; id still holds the last id assigned, which is the id whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
