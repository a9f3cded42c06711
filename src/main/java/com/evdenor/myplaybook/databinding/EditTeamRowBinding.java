/*
 * Inflates or binds the edit_team_row layout: a RelativeLayout row holding team and league name
 * labels and delete, refresh and settings buttons. Inflate passes through bind, which looks up the
 * five children in a fixed order and stops at the first absent one. The thrown message names only
 * that id, even if later ones are also missing.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class EditTeamRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView leagueNameTv;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final Button settingsBtn;

  @NonNull
  public final TextView teamNameTv;

  /**
   * Holds the root and its five children in final fields set once, so a binding stays tied to one
   * inflated row.
   */
  private EditTeamRowBinding(@NonNull RelativeLayout rootView, @NonNull Button deleteBtn,
      @NonNull TextView leagueNameTv, @NonNull Button refreshBtn, @NonNull Button settingsBtn,
      @NonNull TextView teamNameTv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.leagueNameTv = leagueNameTv;
    this.refreshBtn = refreshBtn;
    this.settingsBtn = settingsBtn;
    this.teamNameTv = teamNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTeamRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTeamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent instead of the
    // row's own root, and bind needs the root.
    View root = inflater.inflate(R.layout.edit_team_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTeamRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: with both delete_btn and team_name_tv absent, the
      // message names delete_btn.
      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.league_name_tv;
      TextView leagueNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leagueNameTv == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      Button refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      Button settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.team_name_tv;
      TextView teamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all five lookups
      // have succeeded.
      return new EditTeamRowBinding((RelativeLayout) rootView, deleteBtn, leagueNameTv, refreshBtn,
          settingsBtn, teamNameTv);
    }
    // id still holds the step that broke out, so getResourceName yields that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
