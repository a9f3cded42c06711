/*
 * Binds the player_card_section_matchup layout: one LinearLayout and seven TextViews under a
 * RelativeLayout root, exposed as final public fields. The two inflate methods create the tree and
 * defer to bind, which resolves every child by id in a fixed order and builds the object only when
 * none is missing. Because the fields are final and set only in the private constructor, a
 * returned binding always holds the same views it was built with.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class PlayerCardSectionMatchupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All eight view fields are non-null by construction, since bind hands them over only after
   * every lookup succeeded.
   */
  @NonNull
  public final LinearLayout fullMatchupLl;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView oppRankHeaderTv;

  @NonNull
  public final TextView oppRankTv;

  @NonNull
  public final TextView opponentHeaderTv;

  @NonNull
  public final TextView opponentTimeTv;

  @NonNull
  public final TextView tvBye;

  @NonNull
  public final TextView weatherTv;

  private PlayerCardSectionMatchupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fullMatchupLl, @NonNull TextView headerTv,
      @NonNull TextView oppRankHeaderTv, @NonNull TextView oppRankTv,
      @NonNull TextView opponentHeaderTv, @NonNull TextView opponentTimeTv, @NonNull TextView tvBye,
      @NonNull TextView weatherTv) {
    this.rootView = rootView;
    this.fullMatchupLl = fullMatchupLl;
    this.headerTv = headerTv;
    this.oppRankHeaderTv = oppRankHeaderTv;
    this.oppRankTv = oppRankTv;
    this.opponentHeaderTv = opponentHeaderTv;
    this.opponentTimeTv = opponentTimeTv;
    this.tvBye = tvBye;
    this.weatherTv = weatherTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCardSectionMatchupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root then gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCardSectionMatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so root is always this layout's
    // RelativeLayout and never the parent.
    View root = inflater.inflate(R.layout.player_card_section_matchup, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCardSectionMatchupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If all views through opponent_time_tv are found but tv_bye is not, the seventh check breaks
    // with id at R.id.tv_bye, weather_tv is never searched, and the message ends in id/tv_bye.
    missingId: {
      id = R.id.full_matchup_ll;
      LinearLayout fullMatchupLl = ViewBindings.findChildViewById(rootView, id);
      if (fullMatchupLl == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.opp_rank_header_tv;
      TextView oppRankHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (oppRankHeaderTv == null) {
        break missingId;
      }

      id = R.id.opp_rank_tv;
      TextView oppRankTv = ViewBindings.findChildViewById(rootView, id);
      if (oppRankTv == null) {
        break missingId;
      }

      id = R.id.opponent_header_tv;
      TextView opponentHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (opponentHeaderTv == null) {
        break missingId;
      }

      id = R.id.opponent_time_tv;
      TextView opponentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (opponentTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_bye;
      TextView tvBye = ViewBindings.findChildViewById(rootView, id);
      if (tvBye == null) {
        break missingId;
      }

      id = R.id.weather_tv;
      TextView weatherTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise, even with every child present.
      return new PlayerCardSectionMatchupBinding((RelativeLayout) rootView, fullMatchupLl, headerTv,
          oppRankHeaderTv, oppRankTv, opponentHeaderTv, opponentTimeTv, tvBye, weatherTv);
    }
    // Only reached through a break, so id is always the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
