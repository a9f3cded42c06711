/*
 * Binds the quarter header layout, a RelativeLayout holding three text views, either from a fresh
 * inflation of R.layout.event_game_quarter_header or from a root that already exists. bind
 * resolves homeNameTV, quarterTV and visitorNameTV by ID in that order and throws on the first one
 * missing. The RelativeLayout exposed as holderRL is the root view itself, not a child found by
 * lookup.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class EventGameQuarterHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView and as getRoot(), so changes made through it apply to the
   * whole header.
   */
  @NonNull
  public final RelativeLayout holderRL;

  @NonNull
  public final TextView homeNameTV;

  @NonNull
  public final TextView quarterTV;

  @NonNull
  public final TextView visitorNameTV;

  private EventGameQuarterHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout holderRL, @NonNull TextView homeNameTV, @NonNull TextView quarterTV,
      @NonNull TextView visitorNameTV) {
    this.rootView = rootView;
    this.holderRL = holderRL;
    this.homeNameTV = homeNameTV;
    this.quarterTV = quarterTV;
    this.visitorNameTV = visitorNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventGameQuarterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventGameQuarterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.event_game_quarter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventGameQuarterHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taking the root itself needs no lookup, so it can never be reported as missing. It throws
      // ClassCastException instead if the root is not a RelativeLayout, before any ID is checked.
      RelativeLayout holderRL = (RelativeLayout) rootView;

      id = R.id.homeNameTV;
      TextView homeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (homeNameTV == null) {
        break missingId;
      }

      id = R.id.quarterTV;
      TextView quarterTV = ViewBindings.findChildViewById(rootView, id);
      if (quarterTV == null) {
        break missingId;
      }

      id = R.id.visitorNameTV;
      TextView visitorNameTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorNameTV == null) {
        break missingId;
      }

      return new EventGameQuarterHeaderBinding((RelativeLayout) rootView, holderRL, homeNameTV,
          quarterTV, visitorNameTV);
    }
    // Reached only through a break, when id holds whichever of the three text view IDs was not
    // found; a failed root cast never reaches this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
