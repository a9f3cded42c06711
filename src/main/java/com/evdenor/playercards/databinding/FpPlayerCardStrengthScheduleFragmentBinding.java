/*
 * Binds the fp_player_card_strength_schedule_fragment layout by inflating it and resolving its
 * views once into final fields, so callers can reach them without repeated lookups. Both inflate
 * overloads end in bind, which is also the entry point when the view tree already exists. The root
 * LinearLayout is exposed twice, through getRoot() and as holderRL. bind fails fast with a
 * NullPointerException that names the first required child it cannot find.
 */
package com.evdenor.playercards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.playercards.R;

public final class FpPlayerCardStrengthScheduleFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayout holderRL;

  @NonNull
  public final LinearLayout listHolderLL;

  @NonNull
  public final ImageView playerIV;

  @NonNull
  public final TextView playerNameTV;

  @NonNull
  public final TextView playerTeamPosTV;

  @NonNull
  public final ImageButton sosClose;

  private FpPlayerCardStrengthScheduleFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout holderRL, @NonNull LinearLayout listHolderLL,
      @NonNull ImageView playerIV, @NonNull TextView playerNameTV,
      @NonNull TextView playerTeamPosTV, @NonNull ImageButton sosClose) {
    this.rootView = rootView;
    this.holderRL = holderRL;
    this.listHolderLL = listHolderLL;
    this.playerIV = playerIV;
    this.playerNameTV = playerNameTV;
    this.playerTeamPosTV = playerTeamPosTV;
    this.sosClose = sosClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpPlayerCardStrengthScheduleFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpPlayerCardStrengthScheduleFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a given parent still
    // supplies its layout params; attachment happens below. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fp_player_card_strength_schedule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpPlayerCardStrengthScheduleFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view. Lookups run in the order listHolderLL, playerIV, playerNameTV,
    // playerTeamPosTV, sosClose.
    missingId: {
      // This needs no null check because it is the root itself, but the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout holderRL = (LinearLayout) rootView;

      id = R.id.listHolderLL;
      LinearLayout listHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (listHolderLL == null) {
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

      id = R.id.playerTeamPosTV;
      TextView playerTeamPosTV = ViewBindings.findChildViewById(rootView, id);
      if (playerTeamPosTV == null) {
        break missingId;
      }

      id = R.id.sosClose;
      ImageButton sosClose = ViewBindings.findChildViewById(rootView, id);
      if (sosClose == null) {
        break missingId;
      }

      return new FpPlayerCardStrengthScheduleFragmentBinding((LinearLayout) rootView, holderRL,
          listHolderLL, playerIV, playerNameTV, playerTeamPosTV, sosClose);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
