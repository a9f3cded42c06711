/*
 * Binds one play row: it inflates R.layout.event_game_play_row or takes a root that is already
 * inflated, then looks up thirteen child views by ID and keeps them as final fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind. bind either returns a
 * binding with every field set or throws on the first view it cannot find, so no field is null
 * once a binding exists. The root must be a RelativeLayout, because bind casts it when building
 * the binding.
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

public final class EventGamePlayRowBinding implements ViewBinding {
  /**
   * The row's root, kept private and exposed only through getRoot, so the ViewBinding contract
   * returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup in bind and never
   * reassigned, so it always points into the view tree this binding was built from.
   */
  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView homeScoreTV;

  @NonNull
  public final LinearLayout outcomeHolder;

  @NonNull
  public final TextView playClockTV;

  @NonNull
  public final CardView playOutcomeCardView;

  @NonNull
  public final TextView playOutcomeTV;

  @NonNull
  public final TextView playTV;

  @NonNull
  public final TextView playTitleTV;

  @NonNull
  public final LinearLayout playsHolderLL;

  @NonNull
  public final RelativeLayout teamHeaderBackRL;

  @NonNull
  public final RelativeLayout teamHeaderBorderRL;

  @NonNull
  public final TextView visitorScoreTV;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private EventGamePlayRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIV,
      @NonNull CardView cardView, @NonNull TextView homeScoreTV,
      @NonNull LinearLayout outcomeHolder, @NonNull TextView playClockTV,
      @NonNull CardView playOutcomeCardView, @NonNull TextView playOutcomeTV,
      @NonNull TextView playTV, @NonNull TextView playTitleTV, @NonNull LinearLayout playsHolderLL,
      @NonNull RelativeLayout teamHeaderBackRL, @NonNull RelativeLayout teamHeaderBorderRL,
      @NonNull TextView visitorScoreTV) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.cardView = cardView;
    this.homeScoreTV = homeScoreTV;
    this.outcomeHolder = outcomeHolder;
    this.playClockTV = playClockTV;
    this.playOutcomeCardView = playOutcomeCardView;
    this.playOutcomeTV = playOutcomeTV;
    this.playTV = playTV;
    this.playTitleTV = playTitleTV;
    this.playsHolderLL = playsHolderLL;
    this.teamHeaderBackRL = teamHeaderBackRL;
    this.teamHeaderBorderRL = teamHeaderBorderRL;
    this.visitorScoreTV = visitorScoreTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root's layout_ attributes against a
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static EventGamePlayRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventGamePlayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is always false here and done separately below, so root is the row itself and not the
    // parent.
    View root = inflater.inflate(R.layout.event_game_play_row, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException, so a parent is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventGamePlayRowBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the ID whose
    // lookup returned null. For example, if arrowIV and cardView resolve but homeScoreTV does not,
    // the exception names homeScoreTV and no later lookup runs.
    int id;
    // Each failed lookup breaks out of this block; only reaching its end produces a binding.
    missingId: {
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

      id = R.id.homeScoreTV;
      TextView homeScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreTV == null) {
        break missingId;
      }

      id = R.id.outcomeHolder;
      LinearLayout outcomeHolder = ViewBindings.findChildViewById(rootView, id);
      if (outcomeHolder == null) {
        break missingId;
      }

      id = R.id.playClockTV;
      TextView playClockTV = ViewBindings.findChildViewById(rootView, id);
      if (playClockTV == null) {
        break missingId;
      }

      id = R.id.playOutcomeCardView;
      CardView playOutcomeCardView = ViewBindings.findChildViewById(rootView, id);
      if (playOutcomeCardView == null) {
        break missingId;
      }

      id = R.id.playOutcomeTV;
      TextView playOutcomeTV = ViewBindings.findChildViewById(rootView, id);
      if (playOutcomeTV == null) {
        break missingId;
      }

      id = R.id.playTV;
      TextView playTV = ViewBindings.findChildViewById(rootView, id);
      if (playTV == null) {
        break missingId;
      }

      id = R.id.playTitleTV;
      TextView playTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (playTitleTV == null) {
        break missingId;
      }

      id = R.id.playsHolderLL;
      LinearLayout playsHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (playsHolderLL == null) {
        break missingId;
      }

      id = R.id.teamHeaderBackRL;
      RelativeLayout teamHeaderBackRL = ViewBindings.findChildViewById(rootView, id);
      if (teamHeaderBackRL == null) {
        break missingId;
      }

      id = R.id.teamHeaderBorderRL;
      RelativeLayout teamHeaderBorderRL = ViewBindings.findChildViewById(rootView, id);
      if (teamHeaderBorderRL == null) {
        break missingId;
      }

      id = R.id.visitorScoreTV;
      TextView visitorScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorScoreTV == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all thirteen children are found.
      return new EventGamePlayRowBinding((RelativeLayout) rootView, arrowIV, cardView, homeScoreTV,
          outcomeHolder, playClockTV, playOutcomeCardView, playOutcomeTV, playTV, playTitleTV,
          playsHolderLL, teamHeaderBackRL, teamHeaderBorderRL, visitorScoreTV);
    }
    // getResourceName gives the full package:id/entry name, so the message points at the exact
    // view ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
