/*
 * Binds teams_list_layout, whose root is itself a ListView with no required children, so bind does
 * no lookups and only casts the root.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdenor.myplaybook.R;

public final class TeamsListLayoutBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView teamListsLv;

  private TeamsListLayoutBinding(@NonNull ListView rootView, @NonNull ListView teamListsLv) {
    this.rootView = rootView;
    this.teamListsLv = teamListsLv;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teams_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamsListLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass both casts and be
    // stored in both fields; the message is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // teamListsLv and rootView are the same ListView object; a root of any other type throws
    // ClassCastException here.
    ListView teamListsLv = (ListView) rootView;
    return new TeamsListLayoutBinding((ListView) rootView, teamListsLv);
  }
}
