/*
 * Binds the new rankings layout, a LinearLayout root with seven child views, into one holder. The
 * children include an FPHorizontalScrollView, a TabLayout, a TableView from the fp_ui package and
 * four TextViews. inflate builds the tree detached and hands it to bind. bind checks all seven ids
 * in order and throws on the first one missing.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_ui.tableview.TableView;
import com.evdenor.myplaybook.FPHorizontalScrollView;
import com.evdenor.myplaybook.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewRankingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expertButton;

  @NonNull
  public final FPHorizontalScrollView horizontalButtonScrollView;

  @NonNull
  public final TextView playerFilterButton;

  @NonNull
  public final TabLayout positionTabLayout;

  @NonNull
  public final TextView rankingsButton;

  @NonNull
  public final TableView rankingsTableView;

  @NonNull
  public final TextView scoringTypeButton;

  /**
   * Private, so bind is the only caller, and it passes each view only after that view's null
   * check.
   */
  private FragmentNewRankingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expertButton,
      @NonNull FPHorizontalScrollView horizontalButtonScrollView,
      @NonNull TextView playerFilterButton, @NonNull TabLayout positionTabLayout,
      @NonNull TextView rankingsButton, @NonNull TableView rankingsTableView,
      @NonNull TextView scoringTypeButton) {
    this.rootView = rootView;
    this.expertButton = expertButton;
    this.horizontalButtonScrollView = horizontalButtonScrollView;
    this.playerFilterButton = playerFilterButton;
    this.positionTabLayout = positionTabLayout;
    this.rankingsButton = rankingsButton;
    this.rankingsTableView = rankingsTableView;
    this.scoringTypeButton = scoringTypeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container-built layout params and detached from any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the inflater returns the layout root, which bind needs,
    // rather than parent. The parent, if given, still decides the type of the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_new_rankings, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRankingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.expertButton;
      TextView expertButton = ViewBindings.findChildViewById(rootView, id);
      if (expertButton == null) {
        break missingId;
      }

      id = R.id.horizontalButtonScrollView;
      // If the view at this id is not an FPHorizontalScrollView, the assignment fails with
      // ClassCastException instead of going through the missing-id path.
      FPHorizontalScrollView horizontalButtonScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtonScrollView == null) {
        break missingId;
      }

      id = R.id.playerFilterButton;
      TextView playerFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (playerFilterButton == null) {
        break missingId;
      }

      id = R.id.positionTabLayout;
      TabLayout positionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionTabLayout == null) {
        break missingId;
      }

      id = R.id.rankingsButton;
      TextView rankingsButton = ViewBindings.findChildViewById(rootView, id);
      if (rankingsButton == null) {
        break missingId;
      }

      id = R.id.rankingsTableView;
      TableView rankingsTableView = ViewBindings.findChildViewById(rootView, id);
      if (rankingsTableView == null) {
        break missingId;
      }

      id = R.id.scoringTypeButton;
      TextView scoringTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (scoringTypeButton == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout, otherwise ClassCastException is
      // thrown even though every child was found.
      return new FragmentNewRankingsBinding((LinearLayout) rootView, expertButton,
          horizontalButtonScrollView, playerFilterButton, positionTabLayout, rankingsButton,
          rankingsTableView, scoringTypeButton);
    }
    // For example, if only rankingsTableView is missing, the five lookups before it pass, id stays
    // on its id, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
