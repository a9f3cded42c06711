/*
 * Wraps stat_expert_rankings_cell, a LinearLayout root with one TextView. bind finds ecrTextView,
 * then casts the root and stores it as both the private rootView and the public rootLayout, so the
 * two fields name one view. inflate builds the cell and passes it through bind; if ecrTextView is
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

public final class StatExpertRankingsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ecrTextView;

  /**
   * Points to the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private StatExpertRankingsCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ecrTextView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.ecrTextView = ecrTextView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatExpertRankingsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatExpertRankingsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so root is the cell itself. When attaching is asked for, it goes
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stat_expert_rankings_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatExpertRankingsCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so on a break id is always R.id.ecrTextView.
    missingId: {
      id = R.id.ecrTextView;
      TextView ecrTextView = ViewBindings.findChildViewById(rootView, id);
      if (ecrTextView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing ecrTextView is reported before a wrong root
      // type is; StartSitLabelBinding casts first instead.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new StatExpertRankingsCellBinding((LinearLayout) rootView, ecrTextView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
