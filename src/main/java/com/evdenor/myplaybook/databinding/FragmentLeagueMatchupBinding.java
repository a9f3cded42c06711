/*
 * Wraps the league matchup layout in one object that holds its LinearLayout root and four child
 * views. Both inflate overloads end in bind, which looks each child up under the root and builds
 * the object only if all four are found. Otherwise it throws with the name of the id that failed.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class FragmentLeagueMatchupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMatchupNotAvailable;

  @NonNull
  public final RelativeLayout rlMatchupNotAvailable;

  @NonNull
  public final RecyclerView rvLeagueMatchup;

  @NonNull
  public final TextView tvMatchupNotAvailable;

  /**
   * Private, so bind is the only way to get an instance, and every view passed here has already
   * passed a null check there.
   */
  private FragmentLeagueMatchupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMatchupNotAvailable, @NonNull RelativeLayout rlMatchupNotAvailable,
      @NonNull RecyclerView rvLeagueMatchup, @NonNull TextView tvMatchupNotAvailable) {
    this.rootView = rootView;
    this.ivMatchupNotAvailable = ivMatchupNotAvailable;
    this.rlMatchupNotAvailable = rlMatchupNotAvailable;
    this.rvLeagueMatchup = rvLeagueMatchup;
    this.tvMatchupNotAvailable = tvMatchupNotAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueMatchupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree is built detached, and the root's layout params from the XML are
    // not turned into params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueMatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because with true LayoutInflater would return parent instead of
    // the layout root, and bind needs the root. A non-null parent is still used to build layout
    // params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_league_matchup, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueMatchupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivMatchupNotAvailable;
      ImageView ivMatchupNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchupNotAvailable == null) {
        break missingId;
      }

      id = R.id.rlMatchupNotAvailable;
      RelativeLayout rlMatchupNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchupNotAvailable == null) {
        break missingId;
      }

      id = R.id.rv_league_matchup;
      RecyclerView rvLeagueMatchup = ViewBindings.findChildViewById(rootView, id);
      if (rvLeagueMatchup == null) {
        break missingId;
      }

      id = R.id.tvMatchupNotAvailable;
      TextView tvMatchupNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchupNotAvailable == null) {
        break missingId;
      }

      return new FragmentLeagueMatchupBinding((LinearLayout) rootView, ivMatchupNotAvailable,
          rlMatchupNotAvailable, rvLeagueMatchup, tvMatchupNotAvailable);
    }
    // getResourceName gives a name of the form package:id/entry, so the message shows which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
