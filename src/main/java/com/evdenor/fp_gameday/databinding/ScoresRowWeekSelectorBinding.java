/*
 * Binds the week selector row, a LinearLayout root, to typed references for its weekDateLL and
 * weekDateScrollView children. Both inflate overloads build the row from its layout and hand the
 * root to bind. bind looks up both children and either constructs the binding or throws naming the
 * first one absent.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class ScoresRowWeekSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout weekDateLL;

  @NonNull
  public final HorizontalScrollView weekDateScrollView;

  private ScoresRowWeekSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout weekDateLL, @NonNull HorizontalScrollView weekDateScrollView) {
    this.rootView = rootView;
    this.weekDateLL = weekDateLL;
    this.weekDateScrollView = weekDateScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoresRowWeekSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflating the row detached.
   */
  @NonNull
  public static ScoresRowWeekSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout parameters; attaching happens below, so bind
    // receives this row's root and not the parent.
    View root = inflater.inflate(R.layout.scores_row_week_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * weekDateLL is looked up before weekDateScrollView, so if both are absent the error names
   * weekDateLL. The root's LinearLayout type is checked only by the cast after both lookups
   * succeed.
   */
  @NonNull
  public static ScoresRowWeekSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.weekDateLL;
      LinearLayout weekDateLL = ViewBindings.findChildViewById(rootView, id);
      if (weekDateLL == null) {
        break missingId;
      }

      id = R.id.weekDateScrollView;
      HorizontalScrollView weekDateScrollView = ViewBindings.findChildViewById(rootView, id);
      if (weekDateScrollView == null) {
        break missingId;
      }

      return new ScoresRowWeekSelectorBinding((LinearLayout) rootView, weekDateLL,
          weekDateScrollView);
    }
    // Reached only through a break. id then holds the ID of the failed lookup, for example
    // R.id.weekDateScrollView when only the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
