/*
 * Gives typed access to the views of the player_card_fragment layout, so callers use fields
 * instead of their own findViewById calls. Both inflate overloads build the view tree and pass its
 * root to bind, which is the only caller of the private constructor. bind looks up eight required
 * children by id and throws if any is absent, so an instance never exists half filled.
 */
package com.evdenor.myplaybook.databinding;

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

import com.evdenor.myplaybook.R;

public final class PlayerCardFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once from a lookup in bind that already rejected null, so
   * reading it needs no null check.
   */
  @NonNull
  public final TextView pcBestEcrTv;

  @NonNull
  public final TextView pcEcrTv;

  @NonNull
  public final ImageView pcPlayerIv;

  @NonNull
  public final TextView pcPlayerNameTv;

  @NonNull
  public final TextView pcPlayerTeamNameTv;

  @NonNull
  public final TextView pcWorstEcrTv;

  @NonNull
  public final LinearLayout playerSectionHolder;

  @NonNull
  public final TextView statusTv;

  /**
   * Private, so bind is the only caller; it stores the checked views as given and validates
   * nothing itself.
   */
  private PlayerCardFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView pcBestEcrTv,
      @NonNull TextView pcEcrTv, @NonNull ImageView pcPlayerIv, @NonNull TextView pcPlayerNameTv,
      @NonNull TextView pcPlayerTeamNameTv, @NonNull TextView pcWorstEcrTv,
      @NonNull LinearLayout playerSectionHolder, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.pcBestEcrTv = pcBestEcrTv;
    this.pcEcrTv = pcEcrTv;
    this.pcPlayerIv = pcPlayerIv;
    this.pcPlayerNameTv = pcPlayerNameTv;
    this.pcPlayerTeamNameTv = pcPlayerTeamNameTv;
    this.pcWorstEcrTv = pcWorstEcrTv;
    this.playerSectionHolder = playerSectionHolder;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build the root's layout params from,
    // and they come out unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent still supplies layout params, and
    // root remains the inflated layout itself rather than the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.player_card_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with null, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order, and the first null breaks out with id still naming that view. For
    // example, with pc_best_ecr_tv found and pc_ecr_tv absent, the second check breaks, the last
    // six are never searched, and the message names pc_ecr_tv.
    missingId: {
      id = R.id.pc_best_ecr_tv;
      TextView pcBestEcrTv = ViewBindings.findChildViewById(rootView, id);
      if (pcBestEcrTv == null) {
        break missingId;
      }

      id = R.id.pc_ecr_tv;
      TextView pcEcrTv = ViewBindings.findChildViewById(rootView, id);
      if (pcEcrTv == null) {
        break missingId;
      }

      id = R.id.pc_player_iv;
      ImageView pcPlayerIv = ViewBindings.findChildViewById(rootView, id);
      if (pcPlayerIv == null) {
        break missingId;
      }

      id = R.id.pc_player_name_tv;
      TextView pcPlayerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pcPlayerNameTv == null) {
        break missingId;
      }

      id = R.id.pc_player_team_name_tv;
      TextView pcPlayerTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pcPlayerTeamNameTv == null) {
        break missingId;
      }

      id = R.id.pc_worst_ecr_tv;
      TextView pcWorstEcrTv = ViewBindings.findChildViewById(rootView, id);
      if (pcWorstEcrTv == null) {
        break missingId;
      }

      id = R.id.player_section_holder;
      LinearLayout playerSectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerSectionHolder == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast then throws ClassCastException if
      // the root is not a RelativeLayout.
      return new PlayerCardFragmentBinding((RelativeLayout) rootView, pcBestEcrTv, pcEcrTv,
          pcPlayerIv, pcPlayerNameTv, pcPlayerTeamNameTv, pcWorstEcrTv, playerSectionHolder,
          statusTv);
    }
    // getResourceName gives the full name, such as "com.evdenor.myplaybook:id/status_tv", so
    // the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so callers of inflate or bind get an exception rather than a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
