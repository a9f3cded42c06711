/*
 * Gives typed access to the fragment_matchup_summary layout, whose LinearLayout root doubles as
 * the holderLL field. The inflate methods build the tree and pass its root to bind. bind casts the
 * root, then resolves four children by id in a fixed order and builds the binding only once all
 * are found. A missing child ends in a NullPointerException naming the first absent id.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMatchupSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind assigns the root view here instead of looking it up.
   */
  @NonNull
  public final LinearLayout holderLL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout syncLeagueHolderLL;

  @NonNull
  public final LinearLayout syncTeamsLL;

  /**
   * A Material Components TabLayout; the view with id tabIndicator must be that class or a
   * subclass, since the typed assignment in bind casts it.
   */
  @NonNull
  public final TabLayout tabIndicator;

  private FragmentMatchupSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout holderLL, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout syncLeagueHolderLL, @NonNull LinearLayout syncTeamsLL,
      @NonNull TabLayout tabIndicator) {
    this.rootView = rootView;
    this.holderLL = holderLL;
    this.recyclerView = recyclerView;
    this.syncLeagueHolderLL = syncLeagueHolderLL;
    this.syncTeamsLL = syncTeamsLL;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchupSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchupSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root, not the parent; when attaching, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_matchup_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchupSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so it can be reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view message.
      LinearLayout holderLL = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.syncLeagueHolderLL;
      LinearLayout syncLeagueHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (syncLeagueHolderLL == null) {
        break missingId;
      }

      id = R.id.syncTeamsLL;
      LinearLayout syncTeamsLL = ViewBindings.findChildViewById(rootView, id);
      if (syncTeamsLL == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      return new FragmentMatchupSummaryBinding((LinearLayout) rootView, holderLL, recyclerView,
          syncLeagueHolderLL, syncTeamsLL, tabIndicator);
    }
    // The failed id becomes a package:type/entry name, e.g. one ending in id/syncTeamsLL, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
