/*
 * Wraps the team_import_login layout on a RelativeLayout root, exposing username and password
 * fields, a login button, a button holder, a select prompt, and a ListView inside a list holder.
 * bind looks up the seven children in a fixed order. At the first null, it throws with that
 * child's resource name. It shares id names such as list and select_tv with
 * TeamImportIdUrlBinding, but each bind searches only the tree it is given.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class TeamImportLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonHolder;

  /**
   * Holds the password EditText from this layout.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout listHolder;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView selectTv;

  private TeamImportLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonHolder, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull ListView list, @NonNull LinearLayout listHolder,
      @NonNull Button loginBtn, @NonNull TextView selectTv) {
    this.rootView = rootView;
    this.buttonHolder = buttonHolder;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.list = list;
    this.listHolder = listHolder;
    this.loginBtn = loginBtn;
    this.selectTv = selectTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamImportLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamImportLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params. Attaching is the addView below, so a
    // parent must be given when attachToParent is true.
    View root = inflater.inflate(R.layout.team_import_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamImportLoginBinding bind(@NonNull View rootView) {
    // id holds the view that is being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Order of lookups: button_holder, etPassword, etUsername, list, list_holder, login_btn,
      // select_tv. When several are missing, the earliest one in this order is the one named.
      id = R.id.button_holder;
      LinearLayout buttonHolder = ViewBindings.findChildViewById(rootView, R.id.button_holder);
      if (buttonHolder == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, R.id.etPassword);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, R.id.etUsername);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.list;
      // The assignment casts the found view to ListView, so a view of another type under R.id.list
      // throws ClassCastException here instead of the named-id exception.
      ListView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_holder;
      LinearLayout listHolder = ViewBindings.findChildViewById(rootView, R.id.list_holder);
      if (listHolder == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, R.id.login_btn);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, R.id.select_tv);
      if (selectTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all seven children are found.
      return new TeamImportLoginBinding((RelativeLayout) rootView, buttonHolder, etPassword,
          etUsername, list, listHolder, loginBtn, selectTv);
    }
    // For example, with button_holder and etPassword found but etUsername missing, id is
    // R.id.etUsername, and list, list_holder, login_btn and select_tv are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
