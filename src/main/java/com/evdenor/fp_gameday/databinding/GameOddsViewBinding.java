/*
 * Binds the game_odds_view layout to typed fields for a header, each team's name, record, logo,
 * moneyline, spread and total views, plus the column headers and a card. inflate inflates the
 * layout and hands its root to bind, and bind can also be called on an existing view. bind
 * resolves each child id from the root, but holder is taken from the root itself, so holder and
 * getRoot() return the same LinearLayout. The private constructor is called only when every lookup
 * succeeds, so all public fields are non-null; a missing id ends in a NullPointerException naming
 * it.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;
import com.evdenor.fp_gameday.ui.TeamLogoView;

/**
 * Each public field is final and set once by the constructor, so a binding always refers to the
 * view tree it was created from.
 */
public final class GameOddsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTV;

  /**
   * holder refers to the same object as rootView, so changes made through holder, such as adding
   * children or changing visibility, apply to the whole root.
   */
  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final TextView homeMoneylineTV;

  @NonNull
  public final TextView homeNameTV;

  @NonNull
  public final TextView homeRecordTV;

  /**
   * Each team has a top and a bottom TextView for the spread and another pair for the total, four
   * per team, and bind requires all of them.
   */
  @NonNull
  public final TextView homeSpreadBottomTV;

  @NonNull
  public final TextView homeSpreadTopTV;

  /**
   * TeamLogoView is the app's own view class, so the view under this id must be of that type or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TeamLogoView homeTeamLogo;

  @NonNull
  public final TextView homeTotalBottomTV;

  @NonNull
  public final TextView homeTotalTopTV;

  @NonNull
  public final TextView moneylineHeaderTV;

  @NonNull
  public final TextView spreadHeaderTV;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final TextView totalHeaderTV;

  @NonNull
  public final TextView visitorMoneylineTV;

  @NonNull
  public final TextView visitorNameTV;

  @NonNull
  public final TextView visitorRecordTV;

  @NonNull
  public final TextView visitorSpreadBottomTV;

  @NonNull
  public final TextView visitorSpreadTopTV;

  @NonNull
  public final TeamLogoView visitorTeamLogo;

  @NonNull
  public final TextView visitorTotalBottomTV;

  @NonNull
  public final TextView visitorTotalTopTV;

  /**
   * Private, so bind is the only caller; rootView and holder receive the same object, and swapping
   * two arguments of the same type would bind the wrong view silently.
   */
  private GameOddsViewBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTV,
      @NonNull LinearLayout holder, @NonNull TextView homeMoneylineTV,
      @NonNull TextView homeNameTV, @NonNull TextView homeRecordTV,
      @NonNull TextView homeSpreadBottomTV, @NonNull TextView homeSpreadTopTV,
      @NonNull TeamLogoView homeTeamLogo, @NonNull TextView homeTotalBottomTV,
      @NonNull TextView homeTotalTopTV, @NonNull TextView moneylineHeaderTV,
      @NonNull TextView spreadHeaderTV, @NonNull CardView topCardView,
      @NonNull TextView totalHeaderTV, @NonNull TextView visitorMoneylineTV,
      @NonNull TextView visitorNameTV, @NonNull TextView visitorRecordTV,
      @NonNull TextView visitorSpreadBottomTV, @NonNull TextView visitorSpreadTopTV,
      @NonNull TeamLogoView visitorTeamLogo, @NonNull TextView visitorTotalBottomTV,
      @NonNull TextView visitorTotalTopTV) {
    this.rootView = rootView;
    this.headerTV = headerTV;
    this.holder = holder;
    this.homeMoneylineTV = homeMoneylineTV;
    this.homeNameTV = homeNameTV;
    this.homeRecordTV = homeRecordTV;
    this.homeSpreadBottomTV = homeSpreadBottomTV;
    this.homeSpreadTopTV = homeSpreadTopTV;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTotalBottomTV = homeTotalBottomTV;
    this.homeTotalTopTV = homeTotalTopTV;
    this.moneylineHeaderTV = moneylineHeaderTV;
    this.spreadHeaderTV = spreadHeaderTV;
    this.topCardView = topCardView;
    this.totalHeaderTV = totalHeaderTV;
    this.visitorMoneylineTV = visitorMoneylineTV;
    this.visitorNameTV = visitorNameTV;
    this.visitorRecordTV = visitorRecordTV;
    this.visitorSpreadBottomTV = visitorSpreadBottomTV;
    this.visitorSpreadTopTV = visitorSpreadTopTV;
    this.visitorTeamLogo = visitorTeamLogo;
    this.visitorTotalBottomTV = visitorTotalBottomTV;
    this.visitorTotalTopTV = visitorTotalTopTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameOddsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameOddsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToRoot false the inflater returns the
    // layout root, which is then attached below if requested.
    View root = inflater.inflate(R.layout.game_odds_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static GameOddsViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it holding the missing id; with several
      // views missing, only the first in this order is reported.
      id = R.id.headerTV;
      TextView headerTV = ViewBindings.findChildViewById(rootView, id);
      if (headerTV == null) {
        break missingId;
      }

      // The holder is the root view itself.
      LinearLayout holder = (LinearLayout) rootView;

      // Lookups from here on run only if the root was a LinearLayout, since the holder cast above
      // throws a ClassCastException otherwise; a missing headerTV is still reported before that
      // cast is reached.
      id = R.id.homeMoneylineTV;
      TextView homeMoneylineTV = ViewBindings.findChildViewById(rootView, id);
      if (homeMoneylineTV == null) {
        break missingId;
      }

      id = R.id.homeNameTV;
      TextView homeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (homeNameTV == null) {
        break missingId;
      }

      id = R.id.homeRecordTV;
      TextView homeRecordTV = ViewBindings.findChildViewById(rootView, id);
      if (homeRecordTV == null) {
        break missingId;
      }

      id = R.id.homeSpreadBottomTV;
      TextView homeSpreadBottomTV = ViewBindings.findChildViewById(rootView, id);
      if (homeSpreadBottomTV == null) {
        break missingId;
      }

      id = R.id.homeSpreadTopTV;
      TextView homeSpreadTopTV = ViewBindings.findChildViewById(rootView, id);
      if (homeSpreadTopTV == null) {
        break missingId;
      }

      id = R.id.homeTeamLogo;
      TeamLogoView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.homeTotalBottomTV;
      TextView homeTotalBottomTV = ViewBindings.findChildViewById(rootView, id);
      if (homeTotalBottomTV == null) {
        break missingId;
      }

      id = R.id.homeTotalTopTV;
      TextView homeTotalTopTV = ViewBindings.findChildViewById(rootView, id);
      if (homeTotalTopTV == null) {
        break missingId;
      }

      id = R.id.moneylineHeaderTV;
      TextView moneylineHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (moneylineHeaderTV == null) {
        break missingId;
      }

      id = R.id.spreadHeaderTV;
      TextView spreadHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (spreadHeaderTV == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = ViewBindings.findChildViewById(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.totalHeaderTV;
      TextView totalHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (totalHeaderTV == null) {
        break missingId;
      }

      id = R.id.visitorMoneylineTV;
      TextView visitorMoneylineTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorMoneylineTV == null) {
        break missingId;
      }

      id = R.id.visitorNameTV;
      TextView visitorNameTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorNameTV == null) {
        break missingId;
      }

      id = R.id.visitorRecordTV;
      TextView visitorRecordTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorRecordTV == null) {
        break missingId;
      }

      id = R.id.visitorSpreadBottomTV;
      TextView visitorSpreadBottomTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorSpreadBottomTV == null) {
        break missingId;
      }

      id = R.id.visitorSpreadTopTV;
      TextView visitorSpreadTopTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorSpreadTopTV == null) {
        break missingId;
      }

      id = R.id.visitorTeamLogo;
      TeamLogoView visitorTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamLogo == null) {
        break missingId;
      }

      id = R.id.visitorTotalBottomTV;
      TextView visitorTotalBottomTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorTotalBottomTV == null) {
        break missingId;
      }

      id = R.id.visitorTotalTopTV;
      TextView visitorTotalTopTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorTotalTopTV == null) {
        break missingId;
      }

      // rootView is cast again here and passed next to holder, so the constructor receives the
      // same object in both positions.
      return new GameOddsViewBinding((LinearLayout) rootView, headerTV, holder, homeMoneylineTV,
          homeNameTV, homeRecordTV, homeSpreadBottomTV, homeSpreadTopTV, homeTeamLogo,
          homeTotalBottomTV, homeTotalTopTV, moneylineHeaderTV, spreadHeaderTV, topCardView,
          totalHeaderTV, visitorMoneylineTV, visitorNameTV, visitorRecordTV, visitorSpreadBottomTV,
          visitorSpreadTopTV, visitorTeamLogo, visitorTotalBottomTV, visitorTotalTopTV);
    }
    // getResourceName turns the numeric id into its full name for the message; for example, a
    // missing visitorTotalTopTV gives com.evdenor.fp_gameday:id/visitorTotalTopTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
