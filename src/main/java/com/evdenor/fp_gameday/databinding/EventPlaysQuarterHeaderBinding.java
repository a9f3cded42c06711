/*
 * Binds the plays quarter header from R.layout.event_plays_quarter_header or from a root that
 * already exists. The layout holds an arrow image, a card, a LinearLayout and three text views.
 * Unlike the quarter header binding, every field here, including the card, is a child found by ID.
 * Six lookups must succeed, in the order arrowIV, cardView, homeNameTV, quarterTV, teamNamesLL,
 * visitorNameTV, before the root is cast and a binding is built; otherwise bind throws a
 * NullPointerException naming the first ID missing.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class EventPlaysQuarterHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are found once in bind from this binding's own root. Views added to the tree afterwards
   * are not reflected in them.
   */
  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView homeNameTV;

  @NonNull
  public final TextView quarterTV;

  @NonNull
  public final LinearLayout teamNamesLL;

  @NonNull
  public final TextView visitorNameTV;

  private EventPlaysQuarterHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIV, @NonNull CardView cardView, @NonNull TextView homeNameTV,
      @NonNull TextView quarterTV, @NonNull LinearLayout teamNamesLL,
      @NonNull TextView visitorNameTV) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.cardView = cardView;
    this.homeNameTV = homeNameTV;
    this.quarterTV = quarterTV;
    this.teamNamesLL = teamNamesLL;
    this.visitorNameTV = visitorNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventPlaysQuarterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPlaysQuarterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the header view; when attachToParent is
    // true, the parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.event_plays_quarter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPlaysQuarterHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null lookup breaks out with id still set to that view's ID. For example, if only
      // teamNamesLL is missing, the four lookups before it succeed and the exception names
      // teamNamesLL.
      id = R.id.arrowIV;
      ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.homeNameTV;
      TextView homeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (homeNameTV == null) {
        break missingId;
      }

      id = R.id.quarterTV;
      TextView quarterTV = ViewBindings.findChildViewById(rootView, id);
      if (quarterTV == null) {
        break missingId;
      }

      id = R.id.teamNamesLL;
      LinearLayout teamNamesLL = ViewBindings.findChildViewById(rootView, id);
      if (teamNamesLL == null) {
        break missingId;
      }

      id = R.id.visitorNameTV;
      TextView visitorNameTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorNameTV == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a root that is not a RelativeLayout fails
      // with ClassCastException only once every child has been found.
      return new EventPlaysQuarterHeaderBinding((RelativeLayout) rootView, arrowIV, cardView,
          homeNameTV, quarterTV, teamNamesLL, visitorNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
