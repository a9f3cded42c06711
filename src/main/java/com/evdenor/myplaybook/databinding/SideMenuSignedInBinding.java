/*
 * Binds the side_menu_signed_in resource, which SideMenuLayoutNewBinding also binds as an included
 * section. bind takes the root of a tree that is already built, looks up each required child by id
 * in a fixed order, and builds the object only when all are found; the inflate overloads first
 * create such a tree from the resource. A missing child stops binding with a NullPointerException
 * naming that child's resource id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class SideMenuSignedInBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; when this binding is nested, it is the
   * included section's root inside the outer tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addLeague;

  @NonNull
  public final ImageView refreshLeagues;

  @NonNull
  public final ConstraintLayout signedInHeader;

  /**
   * Same object as rootView, filled by the same cast in bind; both names refer to one view.
   */
  @NonNull
  public final RelativeLayout signedInSideLayout;

  @NonNull
  public final TextView subscriptionLevel;

  @NonNull
  public final LinearLayout upgradeLayout;

  /**
   * Only found and stored; this binding sets no adapter on it, so it shows no items until other
   * code supplies one.
   */
  @NonNull
  public final RecyclerView userLeaguesView;

  @NonNull
  public final TextView username;

  /**
   * Private so that only bind, after all its lookups succeed, can create an instance.
   */
  private SideMenuSignedInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addLeague,
      @NonNull ImageView refreshLeagues, @NonNull ConstraintLayout signedInHeader,
      @NonNull RelativeLayout signedInSideLayout, @NonNull TextView subscriptionLevel,
      @NonNull LinearLayout upgradeLayout, @NonNull RecyclerView userLeaguesView,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.addLeague = addLeague;
    this.refreshLeagues = refreshLeagues;
    this.signedInHeader = signedInHeader;
    this.signedInSideLayout = signedInSideLayout;
    this.subscriptionLevel = subscriptionLevel;
    this.upgradeLayout = upgradeLayout;
    this.userLeaguesView = userLeaguesView;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuSignedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuSignedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is inflated without attaching, so the returned view, not parent, is what
    // bind searches.
    View root = inflater.inflate(R.layout.side_menu_signed_in, parent, false);
    // Attaching with a null parent throws a NullPointerException, so attachToParent true needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuSignedInBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed, which
    // the error path below turns into a name.
    missingId: {
      id = R.id.addLeague;
      ImageView addLeague = ViewBindings.findChildViewById(rootView, id);
      if (addLeague == null) {
        break missingId;
      }

      id = R.id.refreshLeagues;
      ImageView refreshLeagues = ViewBindings.findChildViewById(rootView, id);
      if (refreshLeagues == null) {
        break missingId;
      }

      id = R.id.signedInHeader;
      ConstraintLayout signedInHeader = ViewBindings.findChildViewById(rootView, id);
      if (signedInHeader == null) {
        break missingId;
      }

      // The cast comes between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before the later ids are checked.
      RelativeLayout signedInSideLayout = (RelativeLayout) rootView;

      id = R.id.subscriptionLevel;
      TextView subscriptionLevel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLevel == null) {
        break missingId;
      }

      id = R.id.upgradeLayout;
      LinearLayout upgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayout == null) {
        break missingId;
      }

      id = R.id.userLeaguesView;
      RecyclerView userLeaguesView = ViewBindings.findChildViewById(rootView, id);
      if (userLeaguesView == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null; the root is cast a second time here, giving
      // the same object as signedInSideLayout.
      return new SideMenuSignedInBinding((RelativeLayout) rootView, addLeague, refreshLeagues,
          signedInHeader, signedInSideLayout, subscriptionLevel, upgradeLayout, userLeaguesView,
          username);
    }
    // Example: with username missing, id equals R.id.username, and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
