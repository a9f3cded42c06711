/*
 * Wraps the team_import_finish layout on a RelativeLayout root, exposing a button layout holding
 * import and do-not-import buttons, a list container and a message text. Both inflate overloads
 * end in bind. It checks the five children one by one in a fixed order and, at the first null,
 * throws with that child's resource name. A returned binding therefore has every field set.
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

public final class TeamImportFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button doNotImportBtn;

  @NonNull
  public final Button importBtn;

  /**
   * Typed as a LinearLayout, unlike the ListView fields named list in TeamImportIdUrlBinding and
   * TeamImportLoginBinding.
   */
  @NonNull
  public final LinearLayout list;

  @NonNull
  public final TextView message;

  private TeamImportFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull Button doNotImportBtn,
      @NonNull Button importBtn, @NonNull LinearLayout list, @NonNull TextView message) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.doNotImportBtn = doNotImportBtn;
    this.importBtn = importBtn;
    this.list = list;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamImportFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamImportFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. The addView below does the attaching,
    // so a parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.team_import_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamImportFinishBinding bind(@NonNull View rootView) {
    // id holds the view that is being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The lookup order sets which id an error names when several are missing: button_layout
      // first, then do_not_import_btn, import_btn, list and message.
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, R.id.button_layout);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.do_not_import_btn;
      Button doNotImportBtn = ViewBindings.findChildViewById(rootView, R.id.do_not_import_btn);
      if (doNotImportBtn == null) {
        break missingId;
      }

      id = R.id.import_btn;
      Button importBtn = ViewBindings.findChildViewById(rootView, R.id.import_btn);
      if (importBtn == null) {
        break missingId;
      }

      id = R.id.list;
      // The result is cast to LinearLayout on assignment, so a view of another type under
      // R.id.list throws ClassCastException here instead of breaking out.
      LinearLayout list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups pass, so a wrong root type
      // surfaces as ClassCastException at this point.
      return new TeamImportFinishBinding((RelativeLayout) rootView, buttonLayout, doNotImportBtn,
          importBtn, list, message);
    }
    // For example, if button_layout and both buttons are found but list is not, id is R.id.list
    // and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
