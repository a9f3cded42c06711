/*
 * Wraps the roster-status layout so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate overload inflates that layout and hands the new tree to
 * bind. bind looks up fourteen child views by id in a fixed order and, only when all are found,
 * passes them with the root to the private constructor. The first absent id stops the lookups and
 * becomes a NullPointerException naming that id, so a binding is never built with a null field.
 * All fields are final and set once, so a binding stays tied to the one tree it was made from.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

/**
 * Instances come only from bind, since the constructor is private; the class holds no behaviour
 * beyond those lookups.
 */
public final class FragmentRosterStatusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout holderLL;

  @NonNull
  public final LinearLayout importLL;

  @NonNull
  public final ImageView playerIV;

  @NonNull
  public final CardView playerIvCard;

  @NonNull
  public final TextView playerNameTV;

  @NonNull
  public final TextView playerOpponentTV;

  @NonNull
  public final CardView playerPositionCardview;

  @NonNull
  public final TextView playerPositionTV;

  @NonNull
  public final LinearLayout playerStatHolderLL;

  @NonNull
  public final LinearLayout rosterHolderLL;

  @NonNull
  public final TextView rosterLoginTV;

  /**
   * Found under the id scroll_view, the one field here whose name differs from its id, so renaming
   * either side means changing the lookup in bind too.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout statsRL;

  @NonNull
  public final TextView totalPtsTV;

  /**
   * Only stores references; bind, its sole caller, has already checked every argument for null.
   */
  private FragmentRosterStatusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout holderLL, @NonNull LinearLayout importLL, @NonNull ImageView playerIV,
      @NonNull CardView playerIvCard, @NonNull TextView playerNameTV,
      @NonNull TextView playerOpponentTV, @NonNull CardView playerPositionCardview,
      @NonNull TextView playerPositionTV, @NonNull LinearLayout playerStatHolderLL,
      @NonNull LinearLayout rosterHolderLL, @NonNull TextView rosterLoginTV,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout statsRL,
      @NonNull TextView totalPtsTV) {
    this.rootView = rootView;
    this.holderLL = holderLL;
    this.importLL = importLL;
    this.playerIV = playerIV;
    this.playerIvCard = playerIvCard;
    this.playerNameTV = playerNameTV;
    this.playerOpponentTV = playerOpponentTV;
    this.playerPositionCardview = playerPositionCardview;
    this.playerPositionTV = playerPositionTV;
    this.playerStatHolderLL = playerStatHolderLL;
    this.rosterHolderLL = rosterHolderLL;
    this.rosterLoginTV = rosterLoginTV;
    this.scrollView = scrollView;
    this.statsRL = statsRL;
    this.totalPtsTV = totalPtsTV;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with null and false: the root is inflated without a container,
   * so it receives no layout params from one.
   */
  @NonNull
  public static FragmentRosterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRosterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below, so a
    // non-null parent still supplies layout params for the root either way; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_roster_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only one from inflate; each lookup
   * searches the children of rootView through ViewBindings.findChildViewById.
   */
  @NonNull
  public static FragmentRosterStatusBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The block is left either by the final return or by a break, so the code after it runs only
    // on a failure, with id holding the id that failed. For example, if playerIV is absent,
    // holderLL and importLL pass, id becomes R.id.playerIV, the break fires and the remaining
    // eleven lookups never run.
    missingId: {
      id = R.id.holderLL;
      LinearLayout holderLL = ViewBindings.findChildViewById(rootView, id);
      if (holderLL == null) {
        break missingId;
      }

      id = R.id.importLL;
      LinearLayout importLL = ViewBindings.findChildViewById(rootView, id);
      if (importLL == null) {
        break missingId;
      }

      id = R.id.playerIV;
      ImageView playerIV = ViewBindings.findChildViewById(rootView, id);
      if (playerIV == null) {
        break missingId;
      }

      id = R.id.playerIvCard;
      CardView playerIvCard = ViewBindings.findChildViewById(rootView, id);
      if (playerIvCard == null) {
        break missingId;
      }

      id = R.id.playerNameTV;
      TextView playerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTV == null) {
        break missingId;
      }

      id = R.id.playerOpponentTV;
      TextView playerOpponentTV = ViewBindings.findChildViewById(rootView, id);
      if (playerOpponentTV == null) {
        break missingId;
      }

      id = R.id.playerPositionCardview;
      CardView playerPositionCardview = ViewBindings.findChildViewById(rootView, id);
      if (playerPositionCardview == null) {
        break missingId;
      }

      id = R.id.playerPositionTV;
      TextView playerPositionTV = ViewBindings.findChildViewById(rootView, id);
      if (playerPositionTV == null) {
        break missingId;
      }

      id = R.id.playerStatHolderLL;
      LinearLayout playerStatHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (playerStatHolderLL == null) {
        break missingId;
      }

      id = R.id.rosterHolderLL;
      LinearLayout rosterHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (rosterHolderLL == null) {
        break missingId;
      }

      id = R.id.rosterLoginTV;
      TextView rosterLoginTV = ViewBindings.findChildViewById(rootView, id);
      if (rosterLoginTV == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statsRL;
      RelativeLayout statsRL = ViewBindings.findChildViewById(rootView, id);
      if (statsRL == null) {
        break missingId;
      }

      id = R.id.totalPtsTV;
      TextView totalPtsTV = ViewBindings.findChildViewById(rootView, id);
      if (totalPtsTV == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root; any other root type fails here with
      // ClassCastException even though every child was found.
      return new FragmentRosterStatusBinding((CoordinatorLayout) rootView, holderLL, importLL,
          playerIV, playerIvCard, playerNameTV, playerOpponentTV, playerPositionCardview,
          playerPositionTV, playerStatHolderLL, rosterHolderLL, rosterLoginTV, scrollView, statsRL,
          totalPtsTV);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message names the
    // view; in the case above it ends in id/playerIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
