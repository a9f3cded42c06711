/*
 * Binds the scores layout, whose root LinearLayout doubles as holderLL, together with a TextView
 * and a RecyclerView found by id. bind checks noGamesTV and then recyclerView, throwing a
 * NullPointerException that names the first one missing; both inflate overloads funnel into bind.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class FragmentScoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout holderLL;

  @NonNull
  public final TextView noGamesTV;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentScoresBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout holderLL,
      @NonNull TextView noGamesTV, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.holderLL = holderLL;
    this.noGamesTV = noGamesTV;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent only supplies layout params unless attachToParent
    // asks for addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoresBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // holderLL is the root itself, taken by cast rather than by lookup, so it can never be
      // reported missing; a root that is not a LinearLayout throws ClassCastException before any
      // id is checked.
      LinearLayout holderLL = (LinearLayout) rootView;

      id = R.id.noGamesTV;
      TextView noGamesTV = ViewBindings.findChildViewById(rootView, id);
      if (noGamesTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and holderLL are the same object, so getRoot() and holderLL return one view.
      return new FragmentScoresBinding((LinearLayout) rootView, holderLL, noGamesTV, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
