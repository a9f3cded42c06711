/*
 * Binds the row_matchup_players layout to nineteen typed views: the RelativeLayout root itself,
 * exposed as holderRL, and eighteen descendants found by id. The descendants form two parallel
 * sets of seven views, one prefixed player and one prefixed opponent, plus four position views.
 * inflate creates the tree and hands its root to bind. bind resolves every descendant, throws on
 * the first missing one, and only then calls the private constructor, so a finished binding has no
 * null fields.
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

public final class RowMatchupPlayersBinding implements ViewBinding {
  /**
   * rootView and holderRL always refer to the same object, because bind passes the cast root for
   * both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other public fields, holderRL is not found by an id lookup; it is the root view
   * itself.
   */
  @NonNull
  public final RelativeLayout holderRL;

  @NonNull
  public final TextView opponentExpertRankingTV;

  @NonNull
  public final TextView opponentPlayerCurrentScoreTV;

  @NonNull
  public final ImageView opponentPlayerIV;

  @NonNull
  public final CardView opponentPlayerIVCard;

  @NonNull
  public final TextView opponentPlayerInformationTV;

  @NonNull
  public final TextView opponentPlayerNameTV;

  @NonNull
  public final TextView opponentPlayerProjectedScoreTV;

  @NonNull
  public final TextView playerExpertRankingTV;

  @NonNull
  public final TextView playerPlayerCurrentScoreTV;

  @NonNull
  public final ImageView playerPlayerIV;

  @NonNull
  public final CardView playerPlayerIVCard;

  @NonNull
  public final TextView playerPlayerInformationTV;

  @NonNull
  public final TextView playerPlayerNameTV;

  @NonNull
  public final TextView playerPlayerProjectedScoreTV;

  @NonNull
  public final CardView positionCardView;

  @NonNull
  public final CardView positionInnerCardView;

  @NonNull
  public final LinearLayout positionMultiLL;

  @NonNull
  public final TextView positionTV;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it supplies every
   * argument already checked for null. The arguments are stored as given, in the same order as the
   * public fields.
   */
  private RowMatchupPlayersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout holderRL, @NonNull TextView opponentExpertRankingTV,
      @NonNull TextView opponentPlayerCurrentScoreTV, @NonNull ImageView opponentPlayerIV,
      @NonNull CardView opponentPlayerIVCard, @NonNull TextView opponentPlayerInformationTV,
      @NonNull TextView opponentPlayerNameTV, @NonNull TextView opponentPlayerProjectedScoreTV,
      @NonNull TextView playerExpertRankingTV, @NonNull TextView playerPlayerCurrentScoreTV,
      @NonNull ImageView playerPlayerIV, @NonNull CardView playerPlayerIVCard,
      @NonNull TextView playerPlayerInformationTV, @NonNull TextView playerPlayerNameTV,
      @NonNull TextView playerPlayerProjectedScoreTV, @NonNull CardView positionCardView,
      @NonNull CardView positionInnerCardView, @NonNull LinearLayout positionMultiLL,
      @NonNull TextView positionTV) {
    this.rootView = rootView;
    this.holderRL = holderRL;
    this.opponentExpertRankingTV = opponentExpertRankingTV;
    this.opponentPlayerCurrentScoreTV = opponentPlayerCurrentScoreTV;
    this.opponentPlayerIV = opponentPlayerIV;
    this.opponentPlayerIVCard = opponentPlayerIVCard;
    this.opponentPlayerInformationTV = opponentPlayerInformationTV;
    this.opponentPlayerNameTV = opponentPlayerNameTV;
    this.opponentPlayerProjectedScoreTV = opponentPlayerProjectedScoreTV;
    this.playerExpertRankingTV = playerExpertRankingTV;
    this.playerPlayerCurrentScoreTV = playerPlayerCurrentScoreTV;
    this.playerPlayerIV = playerPlayerIV;
    this.playerPlayerIVCard = playerPlayerIVCard;
    this.playerPlayerInformationTV = playerPlayerInformationTV;
    this.playerPlayerNameTV = playerPlayerNameTV;
    this.playerPlayerProjectedScoreTV = playerPlayerProjectedScoreTV;
    this.positionCardView = positionCardView;
    this.positionInnerCardView = positionInnerCardView;
    this.positionMultiLL = positionMultiLL;
    this.positionTV = positionTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMatchupPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMatchupPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root, and
    // attaching is done explicitly below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.row_matchup_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMatchupPlayersBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // The labelled block lets each failed lookup skip the constructor call and fall through to the
    // throw, with id holding the resource id of the view that was not found.
    missingId: {
      // The root doubles as the holder, so this cast runs before any lookup. A root that is not a
      // RelativeLayout throws ClassCastException before any missing-child check is made.
      RelativeLayout holderRL = (RelativeLayout) rootView;

      // The opponent views are checked first, then the player views, then the position views. Only
      // the first absent view is reported: if playerPlayerNameTV and positionTV are both missing,
      // the exception names playerPlayerNameTV.
      id = R.id.opponentExpertRankingTV;
      TextView opponentExpertRankingTV = ViewBindings.findChildViewById(rootView, id);
      if (opponentExpertRankingTV == null) {
        break missingId;
      }

      id = R.id.opponentPlayerCurrentScoreTV;
      TextView opponentPlayerCurrentScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (opponentPlayerCurrentScoreTV == null) {
        break missingId;
      }

      id = R.id.opponentPlayerIV;
      ImageView opponentPlayerIV = ViewBindings.findChildViewById(rootView, id);
      if (opponentPlayerIV == null) {
        break missingId;
      }

      id = R.id.opponentPlayerIVCard;
      CardView opponentPlayerIVCard = ViewBindings.findChildViewById(rootView, id);
      if (opponentPlayerIVCard == null) {
        break missingId;
      }

      id = R.id.opponentPlayerInformationTV;
      TextView opponentPlayerInformationTV = ViewBindings.findChildViewById(rootView, id);
      if (opponentPlayerInformationTV == null) {
        break missingId;
      }

      id = R.id.opponentPlayerNameTV;
      TextView opponentPlayerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (opponentPlayerNameTV == null) {
        break missingId;
      }

      id = R.id.opponentPlayerProjectedScoreTV;
      TextView opponentPlayerProjectedScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (opponentPlayerProjectedScoreTV == null) {
        break missingId;
      }

      id = R.id.playerExpertRankingTV;
      TextView playerExpertRankingTV = ViewBindings.findChildViewById(rootView, id);
      if (playerExpertRankingTV == null) {
        break missingId;
      }

      id = R.id.playerPlayerCurrentScoreTV;
      TextView playerPlayerCurrentScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayerCurrentScoreTV == null) {
        break missingId;
      }

      id = R.id.playerPlayerIV;
      ImageView playerPlayerIV = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayerIV == null) {
        break missingId;
      }

      id = R.id.playerPlayerIVCard;
      CardView playerPlayerIVCard = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayerIVCard == null) {
        break missingId;
      }

      id = R.id.playerPlayerInformationTV;
      TextView playerPlayerInformationTV = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayerInformationTV == null) {
        break missingId;
      }

      id = R.id.playerPlayerNameTV;
      TextView playerPlayerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayerNameTV == null) {
        break missingId;
      }

      id = R.id.playerPlayerProjectedScoreTV;
      TextView playerPlayerProjectedScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayerProjectedScoreTV == null) {
        break missingId;
      }

      // Each position view is looked up separately from the root, and
      // ViewBindings.findChildViewById searches all descendants. A view nested inside another card
      // is therefore still found, but each of these four ids must appear somewhere below the root.
      id = R.id.positionCardView;
      CardView positionCardView = ViewBindings.findChildViewById(rootView, id);
      if (positionCardView == null) {
        break missingId;
      }

      id = R.id.positionInnerCardView;
      CardView positionInnerCardView = ViewBindings.findChildViewById(rootView, id);
      if (positionInnerCardView == null) {
        break missingId;
      }

      id = R.id.positionMultiLL;
      LinearLayout positionMultiLL = ViewBindings.findChildViewById(rootView, id);
      if (positionMultiLL == null) {
        break missingId;
      }

      id = R.id.positionTV;
      TextView positionTV = ViewBindings.findChildViewById(rootView, id);
      if (positionTV == null) {
        break missingId;
      }

      // This point is reached only after all eighteen lookups returned non-null. The root is cast
      // again for the rootView argument, which is why rootView and holderRL are the same view.
      return new RowMatchupPlayersBinding((RelativeLayout) rootView, holderRL,
          opponentExpertRankingTV, opponentPlayerCurrentScoreTV, opponentPlayerIV,
          opponentPlayerIVCard, opponentPlayerInformationTV, opponentPlayerNameTV,
          opponentPlayerProjectedScoreTV, playerExpertRankingTV, playerPlayerCurrentScoreTV,
          playerPlayerIV, playerPlayerIVCard, playerPlayerInformationTV, playerPlayerNameTV,
          playerPlayerProjectedScoreTV, positionCardView, positionInnerCardView, positionMultiLL,
          positionTV);
    }
    // getResourceName expands the numeric id into its package:type/entry name, so the
    // NullPointerException message identifies the exact view the inflated tree is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
