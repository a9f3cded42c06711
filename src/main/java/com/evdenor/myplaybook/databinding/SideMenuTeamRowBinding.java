/*
 * Binds the side_menu_team_row resource: inflate builds one tree from the resource, and bind
 * checks each required child in order and returns typed, final references to them under a
 * RelativeLayout root. Each call makes a new tree and a new binding, so one binding exists per
 * inflated row. A missing child throws a NullPointerException naming its id, and no partial
 * binding is returned.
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

public final class SideMenuTeamRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds its own checked state; the binding only references it and sets no listener or initial
   * state.
   */
  @NonNull
  public final ToggleButton autoPilotToggle;

  @NonNull
  public final TextView autoPilotTv;

  @NonNull
  public final TextView leagueTv;

  @NonNull
  public final Button sideBtn;

  /**
   * Typed as a LinearLayout container, so it must be declared that way in the layout; any other
   * type with this id fails bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout syncIssuesLl;

  @NonNull
  public final TextView teamTv;

  /**
   * Private so that only bind, after every lookup succeeds, can create an instance.
   */
  private SideMenuTeamRowBinding(@NonNull RelativeLayout rootView,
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
  public static SideMenuTeamRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the container as parent with attachToParent false lets the row get LayoutParams for
   * that container's type without being added yet, leaving the adding to whatever code manages the
   * container.
   */
  @NonNull
  public static SideMenuTeamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so root is the row's own view, which bind searches.
    View root = inflater.inflate(R.layout.side_menu_team_row, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuTeamRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it naming the view that could not
    // be found.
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

      // The root must be a RelativeLayout; it is cast only after all children are found, so
      // missing children are reported first.
      return new SideMenuTeamRowBinding((RelativeLayout) rootView, autoPilotToggle, autoPilotTv,
          leagueTv, sideBtn, syncIssuesLl, teamTv);
    }
    // Example: if sync_issues_ll is missing, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
