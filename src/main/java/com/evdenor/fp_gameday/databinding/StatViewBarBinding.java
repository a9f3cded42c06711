/*
 * Binds a stat bar layout with a LinearLayout root to typed references for its stat name, the home
 * and visitor value and rank texts, and the home and visitor bar containers. Both inflate
 * overloads end in bind, which finds the seven children in a fixed order. bind returns a binding
 * only when all seven are present; otherwise it throws a NullPointerException naming the first
 * absent one. Compared with StatLiveViewBarBinding, it adds rank texts for each side and has no
 * spacer.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class StatViewBarBinding implements ViewBinding {
  /**
   * Root of the bar, exposed by getRoot as a LinearLayout; bind requires that type through its
   * final cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout homeStatBarRL;

  @NonNull
  public final TextView homeStatRankTV;

  @NonNull
  public final TextView homeStatValueTV;

  @NonNull
  public final TextView statNameTV;

  @NonNull
  public final RelativeLayout visitorStatBarRL;

  @NonNull
  public final TextView visitorStatRankTV;

  @NonNull
  public final TextView visitorStatValueTV;

  private StatViewBarBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout homeStatBarRL,
      @NonNull TextView homeStatRankTV, @NonNull TextView homeStatValueTV,
      @NonNull TextView statNameTV, @NonNull RelativeLayout visitorStatBarRL,
      @NonNull TextView visitorStatRankTV, @NonNull TextView visitorStatValueTV) {
    this.rootView = rootView;
    this.homeStatBarRL = homeStatBarRL;
    this.homeStatRankTV = homeStatRankTV;
    this.homeStatValueTV = homeStatValueTV;
    this.statNameTV = statNameTV;
    this.visitorStatBarRL = visitorStatBarRL;
    this.visitorStatRankTV = visitorStatRankTV;
    this.visitorStatValueTV = visitorStatValueTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatViewBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater uses parent only for layout parameters, so bind always gets the bar's own root.
   */
  @NonNull
  public static StatViewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stat_view_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked home side first, then statNameTV, then visitor side, with each side
   * checking bar, rank, then value. Example: if homeStatRankTV and visitorStatRankTV are both
   * absent, the second lookup breaks out first, so the message names homeStatRankTV and the
   * visitor rank is never checked.
   */
  @NonNull
  public static StatViewBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.homeStatBarRL;
      // A view under this ID of a class other than the declared one fails here with
      // ClassCastException rather than the missing-view error.
      RelativeLayout homeStatBarRL = ViewBindings.findChildViewById(rootView, id);
      if (homeStatBarRL == null) {
        break missingId;
      }

      id = R.id.homeStatRankTV;
      TextView homeStatRankTV = ViewBindings.findChildViewById(rootView, id);
      if (homeStatRankTV == null) {
        break missingId;
      }

      id = R.id.homeStatValueTV;
      TextView homeStatValueTV = ViewBindings.findChildViewById(rootView, id);
      if (homeStatValueTV == null) {
        break missingId;
      }

      id = R.id.statNameTV;
      TextView statNameTV = ViewBindings.findChildViewById(rootView, id);
      if (statNameTV == null) {
        break missingId;
      }

      id = R.id.visitorStatBarRL;
      RelativeLayout visitorStatBarRL = ViewBindings.findChildViewById(rootView, id);
      if (visitorStatBarRL == null) {
        break missingId;
      }

      id = R.id.visitorStatRankTV;
      TextView visitorStatRankTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorStatRankTV == null) {
        break missingId;
      }

      id = R.id.visitorStatValueTV;
      TextView visitorStatValueTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorStatValueTV == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null. The cast here rejects a root that is not
      // a LinearLayout with ClassCastException.
      return new StatViewBarBinding((LinearLayout) rootView, homeStatBarRL, homeStatRankTV,
          homeStatValueTV, statNameTV, visitorStatBarRL, visitorStatRankTV, visitorStatValueTV);
    }
    // Only reachable by a break, so id always holds the ID of the lookup that returned null;
    // getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
