/*
 * Binds the matchup summary row layout to typed, final references for each of its named views, so
 * callers can reach them without repeated lookups. Callers get an instance by inflating the layout
 * through either inflate overload, or by passing an already inflated root to bind. Both routes end
 * in bind, which resolves every view and only then calls the private constructor. bind looks the
 * views up in a fixed order and stops at the first one that is absent, reporting it by resource
 * name in a NullPointerException. All fields are final and set once, so a binding always refers to
 * the views under the single root it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class RowMatchupSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated row, exposed through getRoot and typed as RelativeLayout, so bind
   * requires the root view to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Not found by a child lookup: bind sets this to the root view itself, so it is the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout holderRL;

  @NonNull
  public final ImageView ivSelectOpponent;

  @NonNull
  public final TextView leagueNameTV;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final LinearLayout opponentInfoLL;

  @NonNull
  public final RelativeLayout opponentProbRL;

  @NonNull
  public final TextView opponentProbTV;

  @NonNull
  public final TextView opponentTeamCurrentScoreTV;

  @NonNull
  public final ImageView opponentTeamIV;

  @NonNull
  public final TextView opponentTeamInformationTV;

  @NonNull
  public final TextView opponentTeamNameTV;

  @NonNull
  public final TextView opponentTeamProjectedScoreTV;

  @NonNull
  public final RelativeLayout playerProbRL;

  @NonNull
  public final TextView playerProbTV;

  @NonNull
  public final TextView playerTeamCurrentScoreTV;

  @NonNull
  public final ImageView playerTeamIV;

  @NonNull
  public final LinearLayout playerTeamInfoLL;

  @NonNull
  public final TextView playerTeamInformationTV;

  @NonNull
  public final TextView playerTeamNameTV;

  @NonNull
  public final TextView playerTeamProjectedScoreTV;

  @NonNull
  public final LinearLayout probabilitytextLL;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout topDividerLine;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView versusIV;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor itself only stores them.
   */
  private RowMatchupSummaryBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout holderRL, @NonNull ImageView ivSelectOpponent,
      @NonNull TextView leagueNameTV, @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull LinearLayout opponentInfoLL, @NonNull RelativeLayout opponentProbRL,
      @NonNull TextView opponentProbTV, @NonNull TextView opponentTeamCurrentScoreTV,
      @NonNull ImageView opponentTeamIV, @NonNull TextView opponentTeamInformationTV,
      @NonNull TextView opponentTeamNameTV, @NonNull TextView opponentTeamProjectedScoreTV,
      @NonNull RelativeLayout playerProbRL, @NonNull TextView playerProbTV,
      @NonNull TextView playerTeamCurrentScoreTV, @NonNull ImageView playerTeamIV,
      @NonNull LinearLayout playerTeamInfoLL, @NonNull TextView playerTeamInformationTV,
      @NonNull TextView playerTeamNameTV, @NonNull TextView playerTeamProjectedScoreTV,
      @NonNull LinearLayout probabilitytextLL, @NonNull ImageView rightArrow,
      @NonNull RelativeLayout topDividerLine, @NonNull LinearLayout topLayout,
      @NonNull ImageView versusIV) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.holderRL = holderRL;
    this.ivSelectOpponent = ivSelectOpponent;
    this.leagueNameTV = leagueNameTV;
    this.loadingIndicator = loadingIndicator;
    this.opponentInfoLL = opponentInfoLL;
    this.opponentProbRL = opponentProbRL;
    this.opponentProbTV = opponentProbTV;
    this.opponentTeamCurrentScoreTV = opponentTeamCurrentScoreTV;
    this.opponentTeamIV = opponentTeamIV;
    this.opponentTeamInformationTV = opponentTeamInformationTV;
    this.opponentTeamNameTV = opponentTeamNameTV;
    this.opponentTeamProjectedScoreTV = opponentTeamProjectedScoreTV;
    this.playerProbRL = playerProbRL;
    this.playerProbTV = playerProbTV;
    this.playerTeamCurrentScoreTV = playerTeamCurrentScoreTV;
    this.playerTeamIV = playerTeamIV;
    this.playerTeamInfoLL = playerTeamInfoLL;
    this.playerTeamInformationTV = playerTeamInformationTV;
    this.playerTeamNameTV = playerTeamNameTV;
    this.playerTeamProjectedScoreTV = playerTeamProjectedScoreTV;
    this.probabilitytextLL = probabilitytextLL;
    this.rightArrow = rightArrow;
    this.topDividerLine = topDividerLine;
    this.topLayout = topLayout;
    this.versusIV = versusIV;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout
   * parameters from, and the row stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static RowMatchupSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the row against the given parent and optionally adds it there. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static RowMatchupSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // the parent while leaving the view detached. Attaching is done separately below so that bind
    // always receives the row's own root; inflating with attachToRoot true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.row_matchup_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view of the row under rootView and wraps them in a new binding. Each
   * lookup searches the root's descendants by ID, and a null result means the layout behind
   * rootView lacks that view. Example: if cardView and ivSelectOpponent are found but leagueNameTV
   * is not, the third lookup breaks out with id equal to R.id.leagueNameTV, and the exception
   * message names that resource.
   */
  @NonNull
  public static RowMatchupSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // id is assigned before every lookup so that the code after the block knows which lookup
    // failed. Successful binding never falls through the block's end; it leaves only through the
    // return inside it.
    missingId: {
      id = R.id.cardView;
      // findChildViewById returns the view cast to the declared type. A view found under this ID
      // but of another class fails here with ClassCastException rather than with the missing-view
      // error.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Once cardView has been found, this cast rejects a root that is not a RelativeLayout with
      // ClassCastException, even if all the remaining children exist.
      RelativeLayout holderRL = (RelativeLayout) rootView;

      id = R.id.ivSelectOpponent;
      ImageView ivSelectOpponent = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectOpponent == null) {
        break missingId;
      }

      id = R.id.leagueNameTV;
      TextView leagueNameTV = ViewBindings.findChildViewById(rootView, id);
      if (leagueNameTV == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.opponentInfoLL;
      LinearLayout opponentInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (opponentInfoLL == null) {
        break missingId;
      }

      id = R.id.opponentProbRL;
      RelativeLayout opponentProbRL = ViewBindings.findChildViewById(rootView, id);
      if (opponentProbRL == null) {
        break missingId;
      }

      id = R.id.opponentProbTV;
      TextView opponentProbTV = ViewBindings.findChildViewById(rootView, id);
      if (opponentProbTV == null) {
        break missingId;
      }

      id = R.id.opponentTeamCurrentScoreTV;
      TextView opponentTeamCurrentScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (opponentTeamCurrentScoreTV == null) {
        break missingId;
      }

      id = R.id.opponentTeamIV;
      ImageView opponentTeamIV = ViewBindings.findChildViewById(rootView, id);
      if (opponentTeamIV == null) {
        break missingId;
      }

      id = R.id.opponentTeamInformationTV;
      TextView opponentTeamInformationTV = ViewBindings.findChildViewById(rootView, id);
      if (opponentTeamInformationTV == null) {
        break missingId;
      }

      id = R.id.opponentTeamNameTV;
      TextView opponentTeamNameTV = ViewBindings.findChildViewById(rootView, id);
      if (opponentTeamNameTV == null) {
        break missingId;
      }

      id = R.id.opponentTeamProjectedScoreTV;
      TextView opponentTeamProjectedScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (opponentTeamProjectedScoreTV == null) {
        break missingId;
      }

      id = R.id.playerProbRL;
      RelativeLayout playerProbRL = ViewBindings.findChildViewById(rootView, id);
      if (playerProbRL == null) {
        break missingId;
      }

      id = R.id.playerProbTV;
      TextView playerProbTV = ViewBindings.findChildViewById(rootView, id);
      if (playerProbTV == null) {
        break missingId;
      }

      id = R.id.playerTeamCurrentScoreTV;
      TextView playerTeamCurrentScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (playerTeamCurrentScoreTV == null) {
        break missingId;
      }

      id = R.id.playerTeamIV;
      ImageView playerTeamIV = ViewBindings.findChildViewById(rootView, id);
      if (playerTeamIV == null) {
        break missingId;
      }

      id = R.id.playerTeamInfoLL;
      LinearLayout playerTeamInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (playerTeamInfoLL == null) {
        break missingId;
      }

      id = R.id.playerTeamInformationTV;
      TextView playerTeamInformationTV = ViewBindings.findChildViewById(rootView, id);
      if (playerTeamInformationTV == null) {
        break missingId;
      }

      id = R.id.playerTeamNameTV;
      TextView playerTeamNameTV = ViewBindings.findChildViewById(rootView, id);
      if (playerTeamNameTV == null) {
        break missingId;
      }

      id = R.id.playerTeamProjectedScoreTV;
      TextView playerTeamProjectedScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (playerTeamProjectedScoreTV == null) {
        break missingId;
      }

      id = R.id.probabilitytextLL;
      LinearLayout probabilitytextLL = ViewBindings.findChildViewById(rootView, id);
      if (probabilitytextLL == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.topDividerLine;
      RelativeLayout topDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (topDividerLine == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.versusIV;
      ImageView versusIV = ViewBindings.findChildViewById(rootView, id);
      if (versusIV == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and holderRL refer to the same view.
      return new RowMatchupSummaryBinding((RelativeLayout) rootView, cardView, holderRL,
          ivSelectOpponent, leagueNameTV, loadingIndicator, opponentInfoLL, opponentProbRL,
          opponentProbTV, opponentTeamCurrentScoreTV, opponentTeamIV, opponentTeamInformationTV,
          opponentTeamNameTV, opponentTeamProjectedScoreTV, playerProbRL, playerProbTV,
          playerTeamCurrentScoreTV, playerTeamIV, playerTeamInfoLL, playerTeamInformationTV,
          playerTeamNameTV, playerTeamProjectedScoreTV, probabilitytextLL, rightArrow,
          topDividerLine, topLayout, versusIV);
    }
    // getResourceName turns the integer ID into its full package:type/entry name so the message is
    // readable. This runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding; the type is NullPointerException even
    // though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
