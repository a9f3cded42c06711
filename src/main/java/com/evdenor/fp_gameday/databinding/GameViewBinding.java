/*
 * Holds direct references to the views of the game_view layout, whose root is a LinearLayout, so
 * callers can read and set them without their own lookups. A caller gets an instance from an
 * inflate method or by calling bind directly on a view already inflated from that layout; the
 * inflate methods inflate R.layout.game_view and hand the new view to bind. bind looks up each
 * child id in a fixed order and either builds the binding with every reference present or throws
 * on the first id it cannot find. An instance keeps nothing beyond these final references, so it
 * stays tied to the one view tree it was built from.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;
import com.evdenor.fp_gameday.ui.TeamLogoView;

public final class GameViewBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; bind stores this same object in holder as
   * well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView base1;

  @NonNull
  public final ImageView base2;

  @NonNull
  public final ImageView base3;

  @NonNull
  public final RelativeLayout baseballBasesRL;

  @NonNull
  public final TextView bottomLastPlayTV;

  @NonNull
  public final TextView bottomLeftTV;

  @NonNull
  public final TextView bottomRightTV;

  @NonNull
  public final LinearLayout headerLL;

  @NonNull
  public final RelativeLayout headerLiveCircleHolder;

  @NonNull
  public final TextView headerTV;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it is the same LinearLayout object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final RelativeLayout homeInformationRL;

  @NonNull
  public final TextView homeInformationTV;

  @NonNull
  public final TextView homeNameTV;

  @NonNull
  public final ImageView homePossesionIV;

  @NonNull
  public final TextView homeRecordTV;

  @NonNull
  public final TextView homeScoreTV;

  @NonNull
  public final TextView homeSpreadTV;

  /**
   * TeamLogoView is the app's own view class; bind only checks that a view exists under this id,
   * not how it draws.
   */
  @NonNull
  public final TeamLogoView homeTeamLogo;

  @NonNull
  public final RelativeLayout liveCircleHolder;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final RelativeLayout visitorInformationRL;

  @NonNull
  public final TextView visitorInformationTV;

  @NonNull
  public final TextView visitorNameTV;

  @NonNull
  public final ImageView visitorPossesionIV;

  @NonNull
  public final TextView visitorRecordTV;

  @NonNull
  public final TextView visitorScoreTV;

  @NonNull
  public final TextView visitorSpreadTV;

  @NonNull
  public final TeamLogoView visitorTeamLogo;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * each looked-up view for null; the constructor itself only stores what it is given.
   */
  private GameViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView base1,
      @NonNull ImageView base2, @NonNull ImageView base3, @NonNull RelativeLayout baseballBasesRL,
      @NonNull TextView bottomLastPlayTV, @NonNull TextView bottomLeftTV,
      @NonNull TextView bottomRightTV, @NonNull LinearLayout headerLL,
      @NonNull RelativeLayout headerLiveCircleHolder, @NonNull TextView headerTV,
      @NonNull LinearLayout holder, @NonNull RelativeLayout homeInformationRL,
      @NonNull TextView homeInformationTV, @NonNull TextView homeNameTV,
      @NonNull ImageView homePossesionIV, @NonNull TextView homeRecordTV,
      @NonNull TextView homeScoreTV, @NonNull TextView homeSpreadTV,
      @NonNull TeamLogoView homeTeamLogo, @NonNull RelativeLayout liveCircleHolder,
      @NonNull CardView topCardView, @NonNull RelativeLayout visitorInformationRL,
      @NonNull TextView visitorInformationTV, @NonNull TextView visitorNameTV,
      @NonNull ImageView visitorPossesionIV, @NonNull TextView visitorRecordTV,
      @NonNull TextView visitorScoreTV, @NonNull TextView visitorSpreadTV,
      @NonNull TeamLogoView visitorTeamLogo) {
    this.rootView = rootView;
    this.base1 = base1;
    this.base2 = base2;
    this.base3 = base3;
    this.baseballBasesRL = baseballBasesRL;
    this.bottomLastPlayTV = bottomLastPlayTV;
    this.bottomLeftTV = bottomLeftTV;
    this.bottomRightTV = bottomRightTV;
    this.headerLL = headerLL;
    this.headerLiveCircleHolder = headerLiveCircleHolder;
    this.headerTV = headerTV;
    this.holder = holder;
    this.homeInformationRL = homeInformationRL;
    this.homeInformationTV = homeInformationTV;
    this.homeNameTV = homeNameTV;
    this.homePossesionIV = homePossesionIV;
    this.homeRecordTV = homeRecordTV;
    this.homeScoreTV = homeScoreTV;
    this.homeSpreadTV = homeSpreadTV;
    this.homeTeamLogo = homeTeamLogo;
    this.liveCircleHolder = liveCircleHolder;
    this.topCardView = topCardView;
    this.visitorInformationRL = visitorInformationRL;
    this.visitorInformationTV = visitorInformationTV;
    this.visitorNameTV = visitorNameTV;
    this.visitorPossesionIV = visitorPossesionIV;
    this.visitorRecordTV = visitorRecordTV;
    this.visitorScoreTV = visitorScoreTV;
    this.visitorSpreadTV = visitorSpreadTV;
    this.visitorTeamLogo = visitorTeamLogo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's parent-dependent layout attributes into
   * layout params, and the view is left unattached until the caller adds it somewhere.
   */
  @NonNull
  @CheckResult
  public static GameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  @CheckResult
  public static GameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent from
    // the root's layout attributes without attaching it; attaching is done separately below, so
    // bind runs on the same root in either case.
    View root = inflater.inflate(R.layout.game_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from game_view, including one the caller inflated itself. Each
   * findChildViewById result is cast to the declared type at its assignment, so a view of the
   * wrong class under a matching id throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public static GameViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code after the block can name it.
    int id;
    // Each lookup breaks out of this block on null, and the block ends in a return, so the lines
    // after it run only when a view was missing.
    missingId: {
      // The id is stored before its lookup at every step; this order is what makes the error
      // message name the view that was actually absent.
      id = R.id.base1;
      // Searches the views beneath rootView, not rootView itself, for this id.
      ImageView base1 = ViewBindings.findChildViewById(rootView, id);
      if (base1 == null) {
        break missingId;
      }

      id = R.id.base2;
      ImageView base2 = ViewBindings.findChildViewById(rootView, id);
      if (base2 == null) {
        break missingId;
      }

      id = R.id.base3;
      ImageView base3 = ViewBindings.findChildViewById(rootView, id);
      if (base3 == null) {
        break missingId;
      }

      id = R.id.baseballBasesRL;
      RelativeLayout baseballBasesRL = ViewBindings.findChildViewById(rootView, id);
      if (baseballBasesRL == null) {
        break missingId;
      }

      id = R.id.bottomLastPlayTV;
      TextView bottomLastPlayTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomLastPlayTV == null) {
        break missingId;
      }

      id = R.id.bottomLeftTV;
      TextView bottomLeftTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftTV == null) {
        break missingId;
      }

      id = R.id.bottomRightTV;
      TextView bottomRightTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightTV == null) {
        break missingId;
      }

      id = R.id.headerLL;
      LinearLayout headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }

      id = R.id.headerLiveCircleHolder;
      RelativeLayout headerLiveCircleHolder = ViewBindings.findChildViewById(rootView, id);
      if (headerLiveCircleHolder == null) {
        break missingId;
      }

      id = R.id.headerTV;
      TextView headerTV = ViewBindings.findChildViewById(rootView, id);
      if (headerTV == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout holder = (LinearLayout) rootView;

      id = R.id.homeInformationRL;
      RelativeLayout homeInformationRL = ViewBindings.findChildViewById(rootView, id);
      if (homeInformationRL == null) {
        break missingId;
      }

      id = R.id.homeInformationTV;
      TextView homeInformationTV = ViewBindings.findChildViewById(rootView, id);
      if (homeInformationTV == null) {
        break missingId;
      }

      id = R.id.homeNameTV;
      TextView homeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (homeNameTV == null) {
        break missingId;
      }

      id = R.id.homePossesionIV;
      ImageView homePossesionIV = ViewBindings.findChildViewById(rootView, id);
      if (homePossesionIV == null) {
        break missingId;
      }

      id = R.id.homeRecordTV;
      TextView homeRecordTV = ViewBindings.findChildViewById(rootView, id);
      if (homeRecordTV == null) {
        break missingId;
      }

      id = R.id.homeScoreTV;
      TextView homeScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreTV == null) {
        break missingId;
      }

      id = R.id.homeSpreadTV;
      TextView homeSpreadTV = ViewBindings.findChildViewById(rootView, id);
      if (homeSpreadTV == null) {
        break missingId;
      }

      id = R.id.homeTeamLogo;
      TeamLogoView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.liveCircleHolder;
      RelativeLayout liveCircleHolder = ViewBindings.findChildViewById(rootView, id);
      if (liveCircleHolder == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = ViewBindings.findChildViewById(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.visitorInformationRL;
      RelativeLayout visitorInformationRL = ViewBindings.findChildViewById(rootView, id);
      if (visitorInformationRL == null) {
        break missingId;
      }

      id = R.id.visitorInformationTV;
      TextView visitorInformationTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorInformationTV == null) {
        break missingId;
      }

      id = R.id.visitorNameTV;
      TextView visitorNameTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorNameTV == null) {
        break missingId;
      }

      id = R.id.visitorPossesionIV;
      ImageView visitorPossesionIV = ViewBindings.findChildViewById(rootView, id);
      if (visitorPossesionIV == null) {
        break missingId;
      }

      id = R.id.visitorRecordTV;
      TextView visitorRecordTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorRecordTV == null) {
        break missingId;
      }

      id = R.id.visitorScoreTV;
      TextView visitorScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorScoreTV == null) {
        break missingId;
      }

      id = R.id.visitorSpreadTV;
      TextView visitorSpreadTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorSpreadTV == null) {
        break missingId;
      }

      id = R.id.visitorTeamLogo;
      TeamLogoView visitorTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamLogo == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view, so each constructor argument is
      // non-null; the root is cast again for the rootView parameter.
      return new GameViewBinding((LinearLayout) rootView, base1, base2, base3, baseballBasesRL,
          bottomLastPlayTV, bottomLeftTV, bottomRightTV, headerLL, headerLiveCircleHolder,
          headerTV, holder, homeInformationRL, homeInformationTV, homeNameTV, homePossesionIV,
          homeRecordTV, homeScoreTV, homeSpreadTV, homeTeamLogo, liveCircleHolder, topCardView,
          visitorInformationRL, visitorInformationTV, visitorNameTV, visitorPossesionIV,
          visitorRecordTV, visitorScoreTV, visitorSpreadTV, visitorTeamLogo);
    }
    // Turns the numeric id into its full resource name for the message. If base2 is the first view
    // absent, the text reads "Missing required view with ID: com.evdenor.fp_gameday:id/base2".
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing was dereferenced, so a caller that
    // wants to catch a missing view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
