/*
 * Binds the activity_settings layout: a LinearLayout root whose descendants include a Toolbar, a
 * left icon, title and action_done text views, and a FrameLayout named fragmentContent. inflate
 * creates the tree and passes its root to bind. bind resolves five ids in order and either builds
 * the binding or throws for the first missing one.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionDone;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView actionDone,
      @NonNull FrameLayout fragmentContent, @NonNull ImageView leftIcon,
      @NonNull Toolbar settingsToolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.actionDone = actionDone;
    this.fragmentContent = fragmentContent;
    this.leftIcon = leftIcon;
    this.settingsToolbar = settingsToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the LinearLayout itself, not parent; a requested attach is
    // done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Lookup order is action_done, fragmentContent, leftIcon, settingsToolbar, toolbar_title. For
    // example, with leftIcon and toolbar_title both absent, id holds leftIcon's value at the break
    // and the later lookups never run.
    missingId: {
      id = R.id.action_done;
      TextView actionDone = ViewBindings.findChildViewById(rootView, id);
      if (actionDone == null) {
        break missingId;
      }

      id = R.id.fragmentContent;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.settingsToolbar;
      // The result is assigned to the androidx Toolbar type, so a view of another class under
      // settingsToolbar throws ClassCastException here rather than reaching the missing-view
      // message.
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, actionDone, fragmentContent,
          leftIcon, settingsToolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
