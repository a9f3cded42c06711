/*
 * Binds the fragment_new_team_fragment_v2 layout. The holder exposes only the root LinearLayout
 * and no child views. bind does no ID lookups, so it fails only on a null root or on a root that
 * is not a LinearLayout.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdenor.myplaybook.R;

public final class FragmentNewTeamFragmentV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentNewTeamFragmentV2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTeamFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The root is added by hand so that bind
   * gets the layout root and not the parent.
   */
  @NonNull
  public static FragmentNewTeamFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_team_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTeamFragmentV2Binding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast silently and produce a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNewTeamFragmentV2Binding((LinearLayout) rootView);
  }
}
