/*
 * Binds the inflated game_mlb_box_score layout to typed fields, so callers reach its base, batter,
 * pitcher, per-team innings, runs, hits, errors and logo views without repeated lookups. Callers
 * either use inflate, which inflates the layout and then calls bind, or call bind directly on a
 * view they already hold. bind resolves every child id from the given root and builds the instance
 * through the private constructor only when all of them are found, so every public field is
 * non-null. The root must be a RelativeLayout, and a missing id ends in a NullPointerException
 * that names that id.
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
import com.evdenor.fp_gameday.ui.TeamLogoView;

/**
 * Holds one reference per required child view; the fields are final and public, so callers read
 * them directly but cannot reassign them after bind.
 */
public final class GameMlbBoxScoreBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept private and exposed through getRoot; it is typed
   * as RelativeLayout because bind casts it to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * base1, base2 and base3 are three separate ImageViews, each looked up by its own id and each
   * required, so a layout lacking any one of them fails bind rather than leaving a field null.
   */
  @NonNull
  public final ImageView base1;

  @NonNull
  public final ImageView base2;

  @NonNull
  public final ImageView base3;

  @NonNull
  public final RelativeLayout baseballBasesRL;

  @NonNull
  public final TextView batterHeaderTextView;

  @NonNull
  public final ImageView batterImg;

  @NonNull
  public final LinearLayout batterLL;

  @NonNull
  public final TextView batterNameTextView;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final TextView homeErrorsTextView;

  @NonNull
  public final TextView homeHitsTextView;

  @NonNull
  public final LinearLayout homeInningsLL;

  @NonNull
  public final TextView homeRunsTextView;

  /**
   * TeamLogoView is the app's own view class, so the layout must declare this id with a view of
   * that type; a different view type under this id fails with a ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final TeamLogoView homeTeamLogo;

  @NonNull
  public final LinearLayout inningsLL;

  @NonNull
  public final TextView pitcherHeaderTextView;

  @NonNull
  public final ImageView pitcherImg;

  @NonNull
  public final LinearLayout pitcherLL;

  @NonNull
  public final TextView pitcherNameTextView;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final RelativeLayout topViewBottom;

  @NonNull
  public final TextView topViewLeftTextView;

  @NonNull
  public final TextView topViewRighTextView;

  @NonNull
  public final TextView visitorErrorsTextView;

  @NonNull
  public final TextView visitorHitsTextView;

  @NonNull
  public final LinearLayout visitorInningsLL;

  @NonNull
  public final TextView visitorRunsTextView;

  @NonNull
  public final TeamLogoView visitorTeamLogo;

  /**
   * Private, so bind is the only way to create an instance; bind passes every lookup result in
   * declaration order, and swapping two arguments of the same type would bind the wrong view
   * without any error.
   */
  private GameMlbBoxScoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView base1,
      @NonNull ImageView base2, @NonNull ImageView base3,
      @NonNull RelativeLayout baseballBasesRL, @NonNull TextView batterHeaderTextView,
      @NonNull ImageView batterImg, @NonNull LinearLayout batterLL,
      @NonNull TextView batterNameTextView, @NonNull LinearLayout bottomLL,
      @NonNull TextView homeErrorsTextView, @NonNull TextView homeHitsTextView,
      @NonNull LinearLayout homeInningsLL, @NonNull TextView homeRunsTextView,
      @NonNull TeamLogoView homeTeamLogo, @NonNull LinearLayout inningsLL,
      @NonNull TextView pitcherHeaderTextView, @NonNull ImageView pitcherImg,
      @NonNull LinearLayout pitcherLL, @NonNull TextView pitcherNameTextView,
      @NonNull CardView topCardView, @NonNull LinearLayout topView,
      @NonNull RelativeLayout topViewBottom, @NonNull TextView topViewLeftTextView,
      @NonNull TextView topViewRighTextView, @NonNull TextView visitorErrorsTextView,
      @NonNull TextView visitorHitsTextView, @NonNull LinearLayout visitorInningsLL,
      @NonNull TextView visitorRunsTextView, @NonNull TeamLogoView visitorTeamLogo) {
    this.rootView = rootView;
    this.base1 = base1;
    this.base2 = base2;
    this.base3 = base3;
    this.baseballBasesRL = baseballBasesRL;
    this.batterHeaderTextView = batterHeaderTextView;
    this.batterImg = batterImg;
    this.batterLL = batterLL;
    this.batterNameTextView = batterNameTextView;
    this.bottomLL = bottomLL;
    this.homeErrorsTextView = homeErrorsTextView;
    this.homeHitsTextView = homeHitsTextView;
    this.homeInningsLL = homeInningsLL;
    this.homeRunsTextView = homeRunsTextView;
    this.homeTeamLogo = homeTeamLogo;
    this.inningsLL = inningsLL;
    this.pitcherHeaderTextView = pitcherHeaderTextView;
    this.pitcherImg = pitcherImg;
    this.pitcherLL = pitcherLL;
    this.pitcherNameTextView = pitcherNameTextView;
    this.topCardView = topCardView;
    this.topView = topView;
    this.topViewBottom = topViewBottom;
    this.topViewLeftTextView = topViewLeftTextView;
    this.topViewRighTextView = topViewRighTextView;
    this.visitorErrorsTextView = visitorErrorsTextView;
    this.visitorHitsTextView = visitorHitsTextView;
    this.visitorInningsLL = visitorInningsLL;
    this.visitorRunsTextView = visitorRunsTextView;
    this.visitorTeamLogo = visitorTeamLogo;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get the
   * layout root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller adds it to a hierarchy later.
   */
  @NonNull
  public static GameMlbBoxScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameMlbBoxScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // it while returning the layout root itself rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.game_mlb_box_score, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required child is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static GameMlbBoxScoreBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; the only
    // way to leave the block without a break is the return at its end.
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that was
      // not found; the lookups run in this fixed order, so when several views are missing, only
      // the first one in this order is reported.
      id = R.id.base1;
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

      id = R.id.batterHeaderTextView;
      TextView batterHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (batterHeaderTextView == null) {
        break missingId;
      }

      id = R.id.batterImg;
      ImageView batterImg = ViewBindings.findChildViewById(rootView, id);
      if (batterImg == null) {
        break missingId;
      }

      id = R.id.batterLL;
      LinearLayout batterLL = ViewBindings.findChildViewById(rootView, id);
      if (batterLL == null) {
        break missingId;
      }

      id = R.id.batterNameTextView;
      TextView batterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (batterNameTextView == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.homeErrorsTextView;
      TextView homeErrorsTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeErrorsTextView == null) {
        break missingId;
      }

      id = R.id.homeHitsTextView;
      TextView homeHitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeHitsTextView == null) {
        break missingId;
      }

      id = R.id.homeInningsLL;
      LinearLayout homeInningsLL = ViewBindings.findChildViewById(rootView, id);
      if (homeInningsLL == null) {
        break missingId;
      }

      id = R.id.homeRunsTextView;
      TextView homeRunsTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRunsTextView == null) {
        break missingId;
      }

      id = R.id.homeTeamLogo;
      TeamLogoView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.inningsLL;
      LinearLayout inningsLL = ViewBindings.findChildViewById(rootView, id);
      if (inningsLL == null) {
        break missingId;
      }

      id = R.id.pitcherHeaderTextView;
      TextView pitcherHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (pitcherHeaderTextView == null) {
        break missingId;
      }

      id = R.id.pitcherImg;
      ImageView pitcherImg = ViewBindings.findChildViewById(rootView, id);
      if (pitcherImg == null) {
        break missingId;
      }

      id = R.id.pitcherLL;
      LinearLayout pitcherLL = ViewBindings.findChildViewById(rootView, id);
      if (pitcherLL == null) {
        break missingId;
      }

      id = R.id.pitcherNameTextView;
      TextView pitcherNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pitcherNameTextView == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = ViewBindings.findChildViewById(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.topViewBottom;
      RelativeLayout topViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (topViewBottom == null) {
        break missingId;
      }

      id = R.id.topViewLeftTextView;
      TextView topViewLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (topViewLeftTextView == null) {
        break missingId;
      }

      id = R.id.topViewRighTextView;
      TextView topViewRighTextView = ViewBindings.findChildViewById(rootView, id);
      if (topViewRighTextView == null) {
        break missingId;
      }

      id = R.id.visitorErrorsTextView;
      TextView visitorErrorsTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitorErrorsTextView == null) {
        break missingId;
      }

      id = R.id.visitorHitsTextView;
      TextView visitorHitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitorHitsTextView == null) {
        break missingId;
      }

      id = R.id.visitorInningsLL;
      LinearLayout visitorInningsLL = ViewBindings.findChildViewById(rootView, id);
      if (visitorInningsLL == null) {
        break missingId;
      }

      id = R.id.visitorRunsTextView;
      TextView visitorRunsTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitorRunsTextView == null) {
        break missingId;
      }

      id = R.id.visitorTeamLogo;
      TeamLogoView visitorTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamLogo == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a RelativeLayout fails
      // here with a ClassCastException instead of the missing-view message.
      return new GameMlbBoxScoreBinding((RelativeLayout) rootView, base1, base2, base3,
          baseballBasesRL, batterHeaderTextView, batterImg, batterLL, batterNameTextView, bottomLL,
          homeErrorsTextView, homeHitsTextView, homeInningsLL, homeRunsTextView, homeTeamLogo,
          inningsLL, pitcherHeaderTextView, pitcherImg, pitcherLL, pitcherNameTextView, topCardView,
          topView, topViewBottom, topViewLeftTextView, topViewRighTextView, visitorErrorsTextView,
          visitorHitsTextView, visitorInningsLL, visitorRunsTextView, visitorTeamLogo);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable; for example, a missing base3 gives com.evdenor.fp_gameday:id/base3.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as an exception instead of returned as null, so callers never
    // receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
