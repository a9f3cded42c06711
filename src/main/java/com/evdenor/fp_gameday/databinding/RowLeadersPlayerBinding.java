/*
 * Binds the row_leaders_player layout to twelve typed child views under a RelativeLayout root.
 * inflate creates the tree from the layout resource and passes the root to bind. bind fetches each
 * child by id in field order and calls the private constructor only when all twelve exist;
 * otherwise it throws naming the first missing id. The fields are final and set once, so code that
 * keeps a binding can reuse the same views without further id lookups.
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

public final class RowLeadersPlayerBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout holderLL;

  @NonNull
  public final CardView outsideCardView;

  @NonNull
  public final LinearLayout ownerHolderLL;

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
  public final TextView rankTV;

  @NonNull
  public final TextView totalPtsTV;

  /**
   * The constructor is private, so instances come only from bind. bind guarantees that every
   * argument is non-null, and each argument is stored as given.
   */
  private RowLeadersPlayerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout holderLL,
      @NonNull CardView outsideCardView, @NonNull LinearLayout ownerHolderLL,
      @NonNull ImageView playerIV, @NonNull CardView playerIvCard, @NonNull TextView playerNameTV,
      @NonNull TextView playerOpponentTV, @NonNull CardView playerPositionCardview,
      @NonNull TextView playerPositionTV, @NonNull LinearLayout playerStatHolderLL,
      @NonNull TextView rankTV, @NonNull TextView totalPtsTV) {
    this.rootView = rootView;
    this.holderLL = holderLL;
    this.outsideCardView = outsideCardView;
    this.ownerHolderLL = ownerHolderLL;
    this.playerIV = playerIV;
    this.playerIvCard = playerIvCard;
    this.playerNameTV = playerNameTV;
    this.playerOpponentTV = playerOpponentTV;
    this.playerPositionCardview = playerPositionCardview;
    this.playerPositionTV = playerPositionTV;
    this.playerStatHolderLL = playerStatHolderLL;
    this.rankTV = rankTV;
    this.totalPtsTV = totalPtsTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeadersPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeadersPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching is done separately,
    // so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.row_leaders_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeadersPlayerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, not only its direct
    // children, so nested views such as those inside the card views are found. The first null
    // result jumps past the return with id still set to that child. For example, with rankTV and
    // totalPtsTV both absent, id holds R.id.rankTV and only rankTV is reported.
    missingId: {
      id = R.id.holderLL;
      LinearLayout holderLL = ViewBindings.findChildViewById(rootView, id);
      if (holderLL == null) {
        break missingId;
      }

      id = R.id.outsideCardView;
      CardView outsideCardView = ViewBindings.findChildViewById(rootView, id);
      if (outsideCardView == null) {
        break missingId;
      }

      id = R.id.ownerHolderLL;
      LinearLayout ownerHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (ownerHolderLL == null) {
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

      id = R.id.rankTV;
      TextView rankTV = ViewBindings.findChildViewById(rootView, id);
      if (rankTV == null) {
        break missingId;
      }

      id = R.id.totalPtsTV;
      TextView totalPtsTV = ViewBindings.findChildViewById(rootView, id);
      if (totalPtsTV == null) {
        break missingId;
      }

      // This point is reached only when all twelve lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new RowLeadersPlayerBinding((RelativeLayout) rootView, holderLL, outsideCardView,
          ownerHolderLL, playerIV, playerIvCard, playerNameTV, playerOpponentTV,
          playerPositionCardview, playerPositionTV, playerStatHolderLL, rankTV, totalPtsTV);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
