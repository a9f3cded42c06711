/*
 * Wraps the sync_alert layout, giving typed access to its username and password EditText fields on
 * a LinearLayout root. It has no rootLayout field, so the root is reached only through getRoot.
 * bind requires both fields to be present and throws, naming the first one missing.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class SyncAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText username;

  private SyncAlertBinding(@NonNull LinearLayout rootView, @NonNull EditText password,
      @NonNull EditText username) {
    this.rootView = rootView;
    this.password = password;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params. Attaching is the explicit addView, so
    // attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.sync_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncAlertBinding bind(@NonNull View rootView) {
    // id holds the view that is being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // password is looked up before username, so if both are missing the exception names
      // password.
      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, R.id.password);
      if (password == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, R.id.username);
      if (username == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here, not the named-id exception.
      return new SyncAlertBinding((LinearLayout) rootView, password, username);
    }
    // For example, with password found and username missing, id is R.id.username when control
    // arrives here, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
