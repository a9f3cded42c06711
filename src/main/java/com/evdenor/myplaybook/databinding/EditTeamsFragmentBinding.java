/*
 * Inflates or binds the edit_teams_fragment layout under a RelativeLayout root. It collects four
 * SwitchCompat toggles, three LinearLayout sections and a RelativeLayout warning. Both inflate
 * overloads end in bind, which resolves the eight children one by one in a fixed order. It throws
 * a NullPointerException naming the first id it cannot find, and builds the holder only when all
 * eight resolve.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class EditTeamsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat breakingToggle;

  @NonNull
  public final LinearLayout dataLl;

  @NonNull
  public final RelativeLayout deletionWarning;

  @NonNull
  public final LinearLayout facebookLl;

  @NonNull
  public final SwitchCompat generalToggle;

  @NonNull
  public final SwitchCompat podcastToggle;

  @NonNull
  public final LinearLayout teamListLl;

  @NonNull
  public final SwitchCompat teamToggle;

  /**
   * Takes the root plus eight children in the same order bind resolves them; each is stored once
   * and never reassigned.
   */
  private EditTeamsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat breakingToggle, @NonNull LinearLayout dataLl,
      @NonNull RelativeLayout deletionWarning, @NonNull LinearLayout facebookLl,
      @NonNull SwitchCompat generalToggle, @NonNull SwitchCompat podcastToggle,
      @NonNull LinearLayout teamListLl, @NonNull SwitchCompat teamToggle) {
    this.rootView = rootView;
    this.breakingToggle = breakingToggle;
    this.dataLl = dataLl;
    this.deletionWarning = deletionWarning;
    this.facebookLl = facebookLl;
    this.generalToggle = generalToggle;
    this.podcastToggle = podcastToggle;
    this.teamListLl = teamListLl;
    this.teamToggle = teamToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTeamsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTeamsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; with true the inflater would
    // return the parent, which bind could not use as this root.
    View root = inflater.inflate(R.layout.edit_teams_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTeamsFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The first failing lookup wins: if breaking_toggle and team_toggle are both absent, only
      // breaking_toggle is reported.
      id = R.id.breaking_toggle;
      SwitchCompat breakingToggle = ViewBindings.findChildViewById(rootView, id);
      if (breakingToggle == null) {
        break missingId;
      }

      id = R.id.data_ll;
      LinearLayout dataLl = ViewBindings.findChildViewById(rootView, id);
      if (dataLl == null) {
        break missingId;
      }

      // deletionWarning is a RelativeLayout found among the root's children, separate from the
      // RelativeLayout root itself.
      id = R.id.deletion_warning;
      RelativeLayout deletionWarning = ViewBindings.findChildViewById(rootView, id);
      if (deletionWarning == null) {
        break missingId;
      }

      id = R.id.facebook_ll;
      LinearLayout facebookLl = ViewBindings.findChildViewById(rootView, id);
      if (facebookLl == null) {
        break missingId;
      }

      id = R.id.general_toggle;
      SwitchCompat generalToggle = ViewBindings.findChildViewById(rootView, id);
      if (generalToggle == null) {
        break missingId;
      }

      id = R.id.podcast_toggle;
      SwitchCompat podcastToggle = ViewBindings.findChildViewById(rootView, id);
      if (podcastToggle == null) {
        break missingId;
      }

      id = R.id.team_list_ll;
      LinearLayout teamListLl = ViewBindings.findChildViewById(rootView, id);
      if (teamListLl == null) {
        break missingId;
      }

      id = R.id.team_toggle;
      SwitchCompat teamToggle = ViewBindings.findChildViewById(rootView, id);
      if (teamToggle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise a ClassCastException is thrown after
      // all lookups pass.
      return new EditTeamsFragmentBinding((RelativeLayout) rootView, breakingToggle, dataLl,
          deletionWarning, facebookLl, generalToggle, podcastToggle, teamListLl, teamToggle);
    }
    // id still holds the step that broke out, for example R.id.team_toggle when only that switch
    // is absent, so getResourceName gives its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
