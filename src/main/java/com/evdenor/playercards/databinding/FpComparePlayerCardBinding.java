/*
 * Binds the views of the fp_compare_player_card layout into typed public fields, so callers can
 * reach them without doing their own lookups. inflate builds the view tree from the layout and
 * hands its root to bind. bind looks up five required children by id and returns a binding only
 * when all are found. Otherwise it throws a NullPointerException naming the first absent view. The
 * root is cast to LinearLayout, so the layout's top-level element must be one, and getRoot returns
 * it.
 */
package com.evdenor.playercards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.playercards.R;

public final class FpComparePlayerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout playerCompareBottomLL;

  @NonNull
  public final TextView playerCompareNameTV;

  @NonNull
  public final TextView playerComparePOSTV;

  @NonNull
  public final ImageView playerComparePlayerIV;

  @NonNull
  public final RelativeLayout playerCompareSecondaryRL;

  private FpComparePlayerCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout playerCompareBottomLL, @NonNull TextView playerCompareNameTV,
      @NonNull TextView playerComparePOSTV, @NonNull ImageView playerComparePlayerIV,
      @NonNull RelativeLayout playerCompareSecondaryRL) {
    this.rootView = rootView;
    this.playerCompareBottomLL = playerCompareBottomLL;
    this.playerCompareNameTV = playerCompareNameTV;
    this.playerComparePOSTV = playerComparePOSTV;
    this.playerComparePlayerIV = playerComparePlayerIV;
    this.playerCompareSecondaryRL = playerCompareSecondaryRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpComparePlayerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpComparePlayerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so inflate returns the layout root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fp_compare_player_card, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpComparePlayerCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.playerCompareBottomLL;
      LinearLayout playerCompareBottomLL = ViewBindings.findChildViewById(rootView, id);
      if (playerCompareBottomLL == null) {
        break missingId;
      }

      id = R.id.playerCompareNameTV;
      TextView playerCompareNameTV = ViewBindings.findChildViewById(rootView, id);
      if (playerCompareNameTV == null) {
        break missingId;
      }

      id = R.id.playerComparePOSTV;
      TextView playerComparePOSTV = ViewBindings.findChildViewById(rootView, id);
      if (playerComparePOSTV == null) {
        break missingId;
      }

      id = R.id.playerComparePlayerIV;
      ImageView playerComparePlayerIV = ViewBindings.findChildViewById(rootView, id);
      if (playerComparePlayerIV == null) {
        break missingId;
      }

      id = R.id.playerCompareSecondaryRL;
      RelativeLayout playerCompareSecondaryRL = ViewBindings.findChildViewById(rootView, id);
      if (playerCompareSecondaryRL == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FpComparePlayerCardBinding((LinearLayout) rootView, playerCompareBottomLL,
          playerCompareNameTV, playerComparePOSTV, playerComparePlayerIV,
          playerCompareSecondaryRL);
    }
    // Runs only after a break, when id holds the first missing view's id. getResourceName turns
    // that id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
