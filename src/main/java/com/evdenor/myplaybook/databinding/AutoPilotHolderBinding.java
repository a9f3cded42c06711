/*
 * Gives typed access to the views of R.layout.auto_pilot_holder, whose root is a RelativeLayout
 * with seven named views below it. The inflate methods both end in bind, and bind can also be
 * called on a view tree that already exists. bind looks up each id once, in a fixed order, and
 * either returns an instance with every field set or throws an exception naming the missing id.
 * After construction nothing in an instance changes, so every public field of a returned object is
 * non-null for its whole life.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class AutoPilotHolderBinding implements ViewBinding {
  /**
   * Holds the same object as autoPilotHolder1; it is kept privately so getRoot can return it with
   * the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind fills this from the root view itself by a cast, not by a lookup among
   * the root's children.
   */
  @NonNull
  public final RelativeLayout autoPilotHolder1;

  @NonNull
  public final LinearLayout autoPilotOff;

  @NonNull
  public final TextView autoPilotOffTv;

  @NonNull
  public final LinearLayout autoPilotOn;

  @NonNull
  public final Button lineupChangesBtn;

  @NonNull
  public final TextView lineupChangesTv;

  @NonNull
  public final Button modeBtn;

  @NonNull
  public final TextView modeTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each of the seven views exists.
   */
  private AutoPilotHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout autoPilotHolder1, @NonNull LinearLayout autoPilotOff,
      @NonNull TextView autoPilotOffTv, @NonNull LinearLayout autoPilotOn,
      @NonNull Button lineupChangesBtn, @NonNull TextView lineupChangesTv,
      @NonNull Button modeBtn, @NonNull TextView modeTv) {
    this.rootView = rootView;
    this.autoPilotHolder1 = autoPilotHolder1;
    this.autoPilotOff = autoPilotOff;
    this.autoPilotOffTv = autoPilotOffTv;
    this.autoPilotOn = autoPilotOn;
    this.lineupChangesBtn = lineupChangesBtn;
    this.lineupChangesTv = lineupChangesTv;
    this.modeBtn = modeBtn;
    this.modeTv = modeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoPilotHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoPilotHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below. Passing parent still lets the inflater build the
    // root's layout params from it. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.auto_pilot_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoPilotHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned just before each lookup and is not changed when a lookup fails, so the order
    // of these steps decides which name is reported when several views are absent. Once one lookup
    // fails, the lookups after it are skipped.
    missingId: {
      // Throws a ClassCastException if the view passed in is not a RelativeLayout, before any
      // lookup runs.
      RelativeLayout autoPilotHolder1 = (RelativeLayout) rootView;

      id = R.id.auto_pilot_off;
      // The result type is inferred from the variable. A view that has this id but is of another
      // class fails here with a ClassCastException rather than returning null.
      LinearLayout autoPilotOff = ViewBindings.findChildViewById(rootView, id);
      if (autoPilotOff == null) {
        break missingId;
      }

      id = R.id.auto_pilot_off_tv;
      TextView autoPilotOffTv = ViewBindings.findChildViewById(rootView, id);
      if (autoPilotOffTv == null) {
        break missingId;
      }

      id = R.id.auto_pilot_on;
      LinearLayout autoPilotOn = ViewBindings.findChildViewById(rootView, id);
      if (autoPilotOn == null) {
        break missingId;
      }

      id = R.id.lineup_changes_btn;
      Button lineupChangesBtn = ViewBindings.findChildViewById(rootView, id);
      if (lineupChangesBtn == null) {
        break missingId;
      }

      id = R.id.lineup_changes_tv;
      TextView lineupChangesTv = ViewBindings.findChildViewById(rootView, id);
      if (lineupChangesTv == null) {
        break missingId;
      }

      id = R.id.mode_btn;
      Button modeBtn = ViewBindings.findChildViewById(rootView, id);
      if (modeBtn == null) {
        break missingId;
      }

      id = R.id.mode_tv;
      TextView modeTv = ViewBindings.findChildViewById(rootView, id);
      if (modeTv == null) {
        break missingId;
      }

      return new AutoPilotHolderBinding((RelativeLayout) rootView, autoPilotHolder1, autoPilotOff,
          autoPilotOffTv, autoPilotOn, lineupChangesBtn, lineupChangesTv, modeBtn, modeTv);
    }
    // Turns the numeric id into a readable resource name for the message. For example, a missing
    // mode_tv gives "Missing required view with ID: " followed by a name ending in ":id/mode_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
