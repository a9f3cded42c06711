/*
 * Gives typed access to the views of the top_menu_team_row layout through fields, so callers never
 * look views up by id themselves. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each required child and throws if one is absent. getRoot then returns the
 * RelativeLayout that bind received.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class TopMenuTeamRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton autoPilotToggle;

  @NonNull
  public final TextView autoPilotTv;

  @NonNull
  public final TextView leagueTv;

  @NonNull
  public final Button sideBtn;

  @NonNull
  public final LinearLayout syncIssuesLl;

  @NonNull
  public final TextView teamTv;

  private TopMenuTeamRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton autoPilotToggle, @NonNull TextView autoPilotTv,
      @NonNull TextView leagueTv, @NonNull Button sideBtn, @NonNull LinearLayout syncIssuesLl,
      @NonNull TextView teamTv) {
    this.rootView = rootView;
    this.autoPilotToggle = autoPilotToggle;
    this.autoPilotTv = autoPilotTv;
    this.leagueTv = leagueTv;
    this.sideBtn = sideBtn;
    this.syncIssuesLl = syncIssuesLl;
    this.teamTv = teamTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopMenuTeamRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the caller
    // must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopMenuTeamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params and the result is
    // the layout's own root, not the parent. Attaching happens below by hand; if attachToParent is
    // true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.top_menu_team_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopMenuTeamRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are searched among the root's descendants in the order listed. If several are
    // absent, only the earliest is reported, for example auto_pilot_toggle rather than team_tv.
    missingId: {
      id = R.id.auto_pilot_toggle;
      ToggleButton autoPilotToggle = ViewBindings.findChildViewById(rootView, id);
      if (autoPilotToggle == null) {
        break missingId;
      }

      id = R.id.auto_pilot_tv;
      TextView autoPilotTv = ViewBindings.findChildViewById(rootView, id);
      if (autoPilotTv == null) {
        break missingId;
      }

      id = R.id.league_tv;
      TextView leagueTv = ViewBindings.findChildViewById(rootView, id);
      if (leagueTv == null) {
        break missingId;
      }

      id = R.id.side_btn;
      Button sideBtn = ViewBindings.findChildViewById(rootView, id);
      if (sideBtn == null) {
        break missingId;
      }

      id = R.id.sync_issues_ll;
      LinearLayout syncIssuesLl = ViewBindings.findChildViewById(rootView, id);
      if (syncIssuesLl == null) {
        break missingId;
      }

      id = R.id.team_tv;
      TextView teamTv = ViewBindings.findChildViewById(rootView, id);
      if (teamTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field holds a non-null view; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      return new TopMenuTeamRowBinding((RelativeLayout) rootView, autoPilotToggle, autoPilotTv,
          leagueTv, sideBtn, syncIssuesLl, teamTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
