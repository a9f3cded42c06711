/*
 * Gives typed access to the image view and two text views of the trade_final_player layout.
 * inflate builds the tree and passes it to bind, which requires all three children before it
 * creates the object.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class TradeFinalPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView playerIv;

  @NonNull
  public final TextView playerNameTv;

  @NonNull
  public final TextView playerPositionTv;

  private TradeFinalPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView playerIv,
      @NonNull TextView playerNameTv, @NonNull TextView playerPositionTv) {
    this.rootView = rootView;
    this.playerIv = playerIv;
    this.playerNameTv = playerNameTv;
    this.playerPositionTv = playerPositionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeFinalPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeFinalPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater returns this layout's root. The addView below throws
    // NullPointerException if attaching is requested with a null parent.
    View root = inflater.inflate(R.layout.trade_final_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeFinalPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // player_iv is checked first, then player_name_tv, then player_position_tv; the first one not
    // found is the one reported.
    missingId: {
      id = R.id.player_iv;
      ImageView playerIv = ViewBindings.findChildViewById(rootView, id);
      if (playerIv == null) {
        break missingId;
      }

      id = R.id.player_name_tv;
      TextView playerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTv == null) {
        break missingId;
      }

      id = R.id.player_position_tv;
      TextView playerPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (playerPositionTv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root is cast, not looked up, so it
      // must itself be a RelativeLayout.
      return new TradeFinalPlayerBinding((RelativeLayout) rootView, playerIv, playerNameTv,
          playerPositionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
