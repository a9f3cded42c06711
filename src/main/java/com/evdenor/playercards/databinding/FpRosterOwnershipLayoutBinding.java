/*
 * Binds the fp_roster_ownership_layout layout, a LinearLayout root with one required child
 * container, holderLL. With only a single lookup, bind checks and throws inline rather than
 * through a labelled block. The root itself is exposed both through getRoot() and as newsHolderLL.
 */
package com.evdenor.playercards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.playercards.R;

public final class FpRosterOwnershipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout holderLL;

  @NonNull
  public final LinearLayout newsHolderLL;

  private FpRosterOwnershipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout holderLL, @NonNull LinearLayout newsHolderLL) {
    this.rootView = rootView;
    this.holderLL = holderLL;
    this.newsHolderLL = newsHolderLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpRosterOwnershipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpRosterOwnershipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the branch below does it and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fp_roster_ownership_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpRosterOwnershipLayoutBinding bind(@NonNull View rootView) {
    // holderLL is the only view looked up, and its absence throws a NullPointerException naming
    // the id.
    int id = R.id.holderLL;
    LinearLayout holderLL = ViewBindings.findChildViewById(rootView, id);
    if (holderLL == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is done because the root is reused, so newsHolderLL and getRoot() are the same
    // view. The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout newsHolderLL = (LinearLayout) rootView;

    return new FpRosterOwnershipLayoutBinding((LinearLayout) rootView, holderLL, newsHolderLL);
  }
}
