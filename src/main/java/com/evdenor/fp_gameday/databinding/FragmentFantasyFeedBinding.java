/*
 * Gives typed access to the five children of the fragment_fantasy_feed layout and to its
 * RelativeLayout root. Either inflate method builds the tree and hands its root to bind. bind
 * resolves each child by id in a fixed order and constructs the binding only when all are present;
 * otherwise it throws NullPointerException naming the first missing id. Fields are final and set
 * once, so the binding holds no state beyond these references.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class FragmentFantasyFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fieldHolderRL;

  @NonNull
  public final TextView fieldTV;

  @NonNull
  public final CardView newPlaysCardView;

  @NonNull
  public final TextView newPlaysTV;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the only caller and supplies only non-null views.
   */
  private FragmentFantasyFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fieldHolderRL, @NonNull TextView fieldTV,
      @NonNull CardView newPlaysCardView, @NonNull TextView newPlaysTV,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fieldHolderRL = fieldHolderRL;
    this.fieldTV = fieldTV;
    this.newPlaysCardView = newPlaysCardView;
    this.newPlaysTV = newPlaysTV;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFantasyFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFantasyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // expects; parent only informs the root's layout parameters, and the attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_fantasy_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the children, the root is not checked until construction, where it is cast to
   * RelativeLayout; a root of another type passes every lookup and then fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentFantasyFeedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.fieldHolderRL;
      RelativeLayout fieldHolderRL = ViewBindings.findChildViewById(rootView, id);
      if (fieldHolderRL == null) {
        break missingId;
      }

      id = R.id.fieldTV;
      TextView fieldTV = ViewBindings.findChildViewById(rootView, id);
      if (fieldTV == null) {
        break missingId;
      }

      id = R.id.newPlaysCardView;
      CardView newPlaysCardView = ViewBindings.findChildViewById(rootView, id);
      if (newPlaysCardView == null) {
        break missingId;
      }

      id = R.id.newPlaysTV;
      TextView newPlaysTV = ViewBindings.findChildViewById(rootView, id);
      if (newPlaysTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentFantasyFeedBinding((RelativeLayout) rootView, fieldHolderRL, fieldTV,
          newPlaysCardView, newPlaysTV, recyclerView);
    }
    // getResourceName gives a package:type/entry name for the failed id, e.g. one ending in
    // id/newPlaysTV, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
