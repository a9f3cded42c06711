/*
 * Wraps the team_import_select_team layout on a RelativeLayout root, exposing a LinearLayout list
 * container and a message text. bind looks up list and then message. It either builds the binding
 * or throws, naming the first missing id, so no field of a returned binding is null.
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

public final class TeamImportSelectTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout, not a ListView, so it has no adapter; its contents are whatever child views
   * are placed in it.
   */
  @NonNull
  public final LinearLayout list;

  @NonNull
  public final TextView message;

  private TeamImportSelectTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout list, @NonNull TextView message) {
    this.rootView = rootView;
    this.list = list;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamImportSelectTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamImportSelectTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is the explicit addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.team_import_select_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamImportSelectTeamBinding bind(@NonNull View rootView) {
    // id holds the view that is being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.list;
      // The result is cast to LinearLayout on assignment, so a view of another type under
      // R.id.list throws ClassCastException here rather than breaking out.
      LinearLayout list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after both children are found.
      return new TeamImportSelectTeamBinding((RelativeLayout) rootView, list, message);
    }
    // For example, with list found but message missing, id is R.id.message when the break lands
    // here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
