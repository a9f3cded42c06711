/*
 * Wraps stat_matchup_cell, a LinearLayout root holding one TextView, opponentTextView. bind finds
 * that TextView, then casts the root and stores it in both rootView and rootLayout, so both fields
 * refer to one view. inflate builds the cell and passes it through bind; if opponentTextView is
 * absent, bind throws a NullPointerException naming its id.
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

import com.evdenor.myplaybook.R;

public final class StatMatchupCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView opponentTextView;

  /**
   * The same object as getRoot, reachable here as a public field typed LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private StatMatchupCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView opponentTextView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.opponentTextView = opponentTextView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatMatchupCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatMatchupCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the cell's own root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.stat_matchup_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatMatchupCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.opponentTextView;
      TextView opponentTextView = ViewBindings.findChildViewById(rootView, id);
      if (opponentTextView == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new StatMatchupCellBinding((LinearLayout) rootView, opponentTextView, rootLayout);
    }
    // On a break, id can only be R.id.opponentTextView, resolved here to its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
