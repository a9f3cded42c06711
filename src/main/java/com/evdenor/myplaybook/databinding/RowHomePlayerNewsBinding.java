/*
 * Binds one inflated row_home_player_news layout to typed fields. Both inflate overloads inflate
 * the layout and hand the root to bind, which resolves nine child views by id and then constructs
 * the binding. The root view fills two fields: the private root returned by getRoot and the public
 * rootLayout field. A missing child id stops bind at that id and throws with its resource name, so
 * a returned binding never holds null views.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class RowHomePlayerNewsBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot. It is the same object that rootLayout refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final View playerHeaderBorder;

  @NonNull
  public final RelativeLayout playerHeaderLayout;

  @NonNull
  public final FrameLayout playerImageLayout;

  @NonNull
  public final ImageView playerImageView;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerTeam;

  /**
   * Not looked up by id. bind assigns it from the root itself, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView timeAgoView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so only bind can construct an instance, after confirming every child view exists.
   */
  private RowHomePlayerNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionView, @NonNull View playerHeaderBorder,
      @NonNull RelativeLayout playerHeaderLayout, @NonNull FrameLayout playerImageLayout,
      @NonNull ImageView playerImageView, @NonNull TextView playerName,
      @NonNull TextView playerTeam, @NonNull LinearLayout rootLayout, @NonNull TextView timeAgoView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.playerHeaderBorder = playerHeaderBorder;
    this.playerHeaderLayout = playerHeaderLayout;
    this.playerImageLayout = playerImageLayout;
    this.playerImageView = playerImageView;
    this.playerName = playerName;
    this.playerTeam = playerTeam;
    this.rootLayout = rootLayout;
    this.timeAgoView = timeAgoView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomePlayerNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root carries no parent-derived layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomePlayerNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because inflate would otherwise return the parent instead of this
    // row, and bind must search the row. The parent is still passed so the root's layout params
    // can be generated for it.
    View root = inflater.inflate(R.layout.row_home_player_news, parent, false);
    if (attachToParent) {
      // Attaching happens here, so passing true with a null parent is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomePlayerNewsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the id it was searching for.
    missingId: {
      // The search covers the root's descendants in this order and stops at the first miss. If
      // descriptionView is absent, the error names it, whatever else is also missing.
      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.playerHeaderBorder;
      View playerHeaderBorder = ViewBindings.findChildViewById(rootView, id);
      if (playerHeaderBorder == null) {
        break missingId;
      }

      id = R.id.playerHeaderLayout;
      RelativeLayout playerHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerHeaderLayout == null) {
        break missingId;
      }

      id = R.id.playerImageLayout;
      FrameLayout playerImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerImageLayout == null) {
        break missingId;
      }

      id = R.id.playerImageView;
      ImageView playerImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageView == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.playerTeam;
      TextView playerTeam = ViewBindings.findChildViewById(rootView, id);
      if (playerTeam == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, not the root itself. So the root is
      // cast and used directly, with no null check.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.timeAgoView;
      TextView timeAgoView = ViewBindings.findChildViewById(rootView, id);
      if (timeAgoView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // At this point rootView and rootLayout are the same LinearLayout, so the constructor
      // receives it twice.
      return new RowHomePlayerNewsBinding((LinearLayout) rootView, descriptionView,
          playerHeaderBorder, playerHeaderLayout, playerImageLayout, playerImageView, playerName,
          playerTeam, rootLayout, timeAgoView, titleView);
    }
    // Produces a name like com.evdenor.myplaybook:id/playerTeam for the failing id. The message
    // then names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
