/*
 * Binds a player row whose root is a CardView, inflated from R.layout.feed_row_player or taken
 * from a root that already exists. bind uses the root itself as the cardView field and resolves
 * the remaining seven views (two LinearLayouts, an ImageView and four TextViews) by ID. It throws
 * a NullPointerException naming the first ID it cannot find.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class FeedRowPlayerBinding implements ViewBinding {
  /**
   * Holds the same CardView as the public cardView field, so getRoot() and cardView are two
   * handles on one object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout holderLL;

  @NonNull
  public final LinearLayout ownerHolderLL;

  @NonNull
  public final TextView playPtsTV;

  @NonNull
  public final ImageView playerIV;

  @NonNull
  public final TextView playerNameTV;

  @NonNull
  public final TextView playerTeamPositionTV;

  @NonNull
  public final TextView totalPtsTV;

  /**
   * Both rootView and cardView receive the same instance from bind.
   */
  private FeedRowPlayerBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout holderLL, @NonNull LinearLayout ownerHolderLL,
      @NonNull TextView playPtsTV, @NonNull ImageView playerIV, @NonNull TextView playerNameTV,
      @NonNull TextView playerTeamPositionTV, @NonNull TextView totalPtsTV) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.holderLL = holderLL;
    this.ownerHolderLL = ownerHolderLL;
    this.playPtsTV = playPtsTV;
    this.playerIV = playerIV;
    this.playerNameTV = playerNameTV;
    this.playerTeamPositionTV = playerTeamPositionTV;
    this.totalPtsTV = totalPtsTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedRowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedRowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the card root; attaching is done separately, so
    // root stays the card. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.feed_row_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedRowPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any ID is checked, so a root that is not a CardView fails with
      // ClassCastException and never with the missing-view message below.
      CardView cardView = (CardView) rootView;

      // From here on, each missing child breaks out with id set to it. For example, if holderLL
      // and ownerHolderLL exist but playPtsTV does not, the message names playPtsTV.
      id = R.id.holderLL;
      LinearLayout holderLL = ViewBindings.findChildViewById(rootView, id);
      if (holderLL == null) {
        break missingId;
      }

      id = R.id.ownerHolderLL;
      LinearLayout ownerHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (ownerHolderLL == null) {
        break missingId;
      }

      id = R.id.playPtsTV;
      TextView playPtsTV = ViewBindings.findChildViewById(rootView, id);
      if (playPtsTV == null) {
        break missingId;
      }

      id = R.id.playerIV;
      ImageView playerIV = ViewBindings.findChildViewById(rootView, id);
      if (playerIV == null) {
        break missingId;
      }

      id = R.id.playerNameTV;
      TextView playerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTV == null) {
        break missingId;
      }

      id = R.id.playerTeamPositionTV;
      TextView playerTeamPositionTV = ViewBindings.findChildViewById(rootView, id);
      if (playerTeamPositionTV == null) {
        break missingId;
      }

      id = R.id.totalPtsTV;
      TextView totalPtsTV = ViewBindings.findChildViewById(rootView, id);
      if (totalPtsTV == null) {
        break missingId;
      }

      // rootView is cast again here although cardView already holds it, so both constructor
      // arguments are the same instance.
      return new FeedRowPlayerBinding((CardView) rootView, cardView, holderLL, ownerHolderLL,
          playPtsTV, playerIV, playerNameTV, playerTeamPositionTV, totalPtsTV);
    }
    // getResourceName turns the failing id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
