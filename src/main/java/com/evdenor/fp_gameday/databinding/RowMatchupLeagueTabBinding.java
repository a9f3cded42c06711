/*
 * Binds the row_matchup_league_tab layout, a LinearLayout root with one required TabLayout child.
 * inflate inflates the layout and defers to bind. bind either returns a binding whose tabIndicator
 * is non-null or throws naming that id.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;
import com.google.android.material.tabs.TabLayout;

public final class RowMatchupLeagueTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabIndicator;

  private RowMatchupLeagueTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabIndicator) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMatchupLeagueTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMatchupLeagueTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and adding is done separately below. With
    // attachToParent true a null parent would fail at addView, so a parent is required then.
    View root = inflater.inflate(R.layout.row_matchup_league_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMatchupLeagueTabBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Only one child is checked, so a failed lookup always reports tabIndicator's name.
    missingId: {
      id = R.id.tabIndicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new RowMatchupLeagueTabBinding((LinearLayout) rootView, tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
