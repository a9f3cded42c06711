/*
 * Gives typed, final access to the eight named views of the wsis_row_player layout, whose root is
 * a RelativeLayout. It follows the same route as the fragment binding: inflate builds the view
 * tree without attaching it, adds it to the parent only on request, and passes the root to bind.
 * bind then looks up every id and fails at once on the first one that is absent.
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

public final class WsisRowPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView ecrTv;

  @NonNull
  public final RelativeLayout headerHolder;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final ImageView playerIv;

  @NonNull
  public final TextView playerNameTv;

  @NonNull
  public final TextView teamTv;

  /**
   * Only bind calls this private constructor, so the fields never need a null check after
   * construction.
   */
  private WsisRowPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkIv,
      @NonNull TextView ecrTv, @NonNull RelativeLayout headerHolder, @NonNull TextView headerText,
      @NonNull RelativeLayout holder, @NonNull ImageView playerIv, @NonNull TextView playerNameTv,
      @NonNull TextView teamTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.ecrTv = ecrTv;
    this.headerHolder = headerHolder;
    this.headerText = headerText;
    this.holder = holder;
    this.playerIv = playerIv;
    this.playerNameTv = playerNameTv;
    this.teamTv = teamTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsisRowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the row root is returned detached and without
    // layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsisRowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here; attaching is done
    // separately below so that bind receives the row root and not the parent.
    View root = inflater.inflate(R.layout.wsis_row_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsisRowPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which id is reported when several are missing: check_iv
    // is tested first and team_tv last, and the first null stops the search.
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.ecr_tv;
      TextView ecrTv = ViewBindings.findChildViewById(rootView, id);
      if (ecrTv == null) {
        break missingId;
      }

      id = R.id.header_holder;
      RelativeLayout headerHolder = ViewBindings.findChildViewById(rootView, id);
      if (headerHolder == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.holder;
      RelativeLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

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

      id = R.id.team_tv;
      TextView teamTv = ViewBindings.findChildViewById(rootView, id);
      if (teamTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root passed in is not a RelativeLayout.
      return new WsisRowPlayerBinding((RelativeLayout) rootView, checkIv, ecrTv, headerHolder,
          headerText, holder, playerIv, playerNameTv, teamTv);
    }
    // id still names the view whose lookup returned null, for example R.id.ecr_tv, and
    // getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
