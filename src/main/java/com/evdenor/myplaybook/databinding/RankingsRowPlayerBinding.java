/*
 * Binds the rankings_row_player layout, rooted at a RelativeLayout, to an object with five
 * descendant views: four TextViews and a RelativeLayout with id holder. inflate builds the tree
 * without attaching it, optionally adds it to a parent, and then calls bind. bind looks up each
 * child by id in field-name order, and the first null result jumps to the throw that reports that
 * id's resource name. Only when all five lookups succeed does the private constructor run, so each
 * field is non-null.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class RankingsRowPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ecrTv;

  /**
   * Typed RelativeLayout here, while the same id is a LinearLayout in the row data binding; the
   * element in this layout must match this type.
   */
  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final TextView playerNameTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView teamTv;

  private RankingsRowPlayerBinding(@NonNull RelativeLayout rootView, @NonNull TextView ecrTv,
      @NonNull RelativeLayout holder, @NonNull TextView playerNameTv, @NonNull TextView statusTv,
      @NonNull TextView teamTv) {
    this.rootView = rootView;
    this.ecrTv = ecrTv;
    this.holder = holder;
    this.playerNameTv = playerNameTv;
    this.statusTv = statusTv;
    this.teamTv = teamTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingsRowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingsRowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; with true LayoutInflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.rankings_row_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingsRowPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the most recent lookup, so if ecr_tv and holder are found but player_name_tv is
    // not, id is R.id.player_name_tv when the throw runs.
    missingId: {
      id = R.id.ecr_tv;
      // A view found under this id but of another class causes a ClassCastException here, not the
      // missing-id error.
      TextView ecrTv = ViewBindings.findChildViewById(rootView, id);
      if (ecrTv == null) {
        break missingId;
      }

      id = R.id.holder;
      RelativeLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.player_name_tv;
      TextView playerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.team_tv;
      TextView teamTv = ViewBindings.findChildViewById(rootView, id);
      if (teamTv == null) {
        break missingId;
      }

      // The root is cast without any lookup; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new RankingsRowPlayerBinding((RelativeLayout) rootView, ecrTv, holder, playerNameTv,
          statusTv, teamTv);
    }
    // getResourceName returns package:type/entry, such as com.evdenor.myplaybook:id/team_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
