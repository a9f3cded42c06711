/*
 * Gives typed access to the views of the fragment_event_stats layout so callers need no id lookups
 * of their own. The two inflate methods build the view tree and pass its root to bind, and bind
 * can also be called directly on a root inflated elsewhere. bind resolves 22 children by id in a
 * fixed order, takes the root itself as holderLL, and only then calls the private constructor, so
 * an instance exists only when every field has a view. All fields are final and set once, and the
 * object mirrors the view tree without keeping any other state.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;
import com.evdenor.fp_gameday.ui.TeamLogoView;

public final class FragmentEventStatsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never looked up by id: bind stores the root view itself here, so holderLL and getRoot() are
   * the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout holderLL;

  @NonNull
  public final LinearLayout playerBoxScoreHolderLL;

  @NonNull
  public final LinearLayout playerBoxScoreInnerLL;

  @NonNull
  public final TextView playerStatsHeaderTV;

  @NonNull
  public final LinearLayout playerStatsHolderLL;

  @NonNull
  public final TextView playerStatsHomeNameTV;

  @NonNull
  public final TeamLogoView playerStatsHomeTeamLogo;

  @NonNull
  public final LinearLayout playerStatsLL;

  @NonNull
  public final TextView playerStatsVisitorNameTV;

  @NonNull
  public final TeamLogoView playerStatsVisitorTeamLogo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout statTypeBtnHolder;

  @NonNull
  public final TextView statsHomeNameTV;

  @NonNull
  public final TextView statsHomeRecordTV;

  @NonNull
  public final TeamLogoView statsHomeTeamLogo;

  @NonNull
  public final LinearLayout statsLL;

  @NonNull
  public final TextView statsVisitorNameTV;

  @NonNull
  public final TextView statsVisitorRecordTV;

  @NonNull
  public final TeamLogoView statsVisitorTeamLogo;

  @NonNull
  public final RelativeLayout teamSelectorHolder;

  @NonNull
  public final TextView teamSelectorHome;

  @NonNull
  public final TextView teamSelectorVisitor;

  @NonNull
  public final LinearLayout teamStatsHolderLL;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null; the constructor does no checks of its own.
   */
  private FragmentEventStatsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout holderLL,
      @NonNull LinearLayout playerBoxScoreHolderLL, @NonNull LinearLayout playerBoxScoreInnerLL,
      @NonNull TextView playerStatsHeaderTV, @NonNull LinearLayout playerStatsHolderLL,
      @NonNull TextView playerStatsHomeNameTV, @NonNull TeamLogoView playerStatsHomeTeamLogo,
      @NonNull LinearLayout playerStatsLL, @NonNull TextView playerStatsVisitorNameTV,
      @NonNull TeamLogoView playerStatsVisitorTeamLogo, @NonNull ScrollView scrollView,
      @NonNull LinearLayout statTypeBtnHolder, @NonNull TextView statsHomeNameTV,
      @NonNull TextView statsHomeRecordTV, @NonNull TeamLogoView statsHomeTeamLogo,
      @NonNull LinearLayout statsLL, @NonNull TextView statsVisitorNameTV,
      @NonNull TextView statsVisitorRecordTV, @NonNull TeamLogoView statsVisitorTeamLogo,
      @NonNull RelativeLayout teamSelectorHolder, @NonNull TextView teamSelectorHome,
      @NonNull TextView teamSelectorVisitor, @NonNull LinearLayout teamStatsHolderLL) {
    this.rootView = rootView;
    this.holderLL = holderLL;
    this.playerBoxScoreHolderLL = playerBoxScoreHolderLL;
    this.playerBoxScoreInnerLL = playerBoxScoreInnerLL;
    this.playerStatsHeaderTV = playerStatsHeaderTV;
    this.playerStatsHolderLL = playerStatsHolderLL;
    this.playerStatsHomeNameTV = playerStatsHomeNameTV;
    this.playerStatsHomeTeamLogo = playerStatsHomeTeamLogo;
    this.playerStatsLL = playerStatsLL;
    this.playerStatsVisitorNameTV = playerStatsVisitorNameTV;
    this.playerStatsVisitorTeamLogo = playerStatsVisitorTeamLogo;
    this.scrollView = scrollView;
    this.statTypeBtnHolder = statTypeBtnHolder;
    this.statsHomeNameTV = statsHomeNameTV;
    this.statsHomeRecordTV = statsHomeRecordTV;
    this.statsHomeTeamLogo = statsHomeTeamLogo;
    this.statsLL = statsLL;
    this.statsVisitorNameTV = statsVisitorNameTV;
    this.statsVisitorRecordTV = statsVisitorRecordTV;
    this.statsVisitorTeamLogo = statsVisitorTeamLogo;
    this.teamSelectorHolder = teamSelectorHolder;
    this.teamSelectorHome = teamSelectorHome;
    this.teamSelectorVisitor = teamSelectorVisitor;
    this.teamStatsHolderLL = teamStatsHolderLL;
  }

  /**
   * Returns the same root that was passed to bind, typed as LinearLayout so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; without a parent the
   * inflater has no container to build the root's layout parameters from.
   */
  @NonNull
  public static FragmentEventStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which bind needs; the parent is still passed so the root gets layout parameters
    // built for that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_event_stats, parent, false);
    // addView is called on parent here, so a caller asking to attach must supply a non-null parent
    // despite its @Nullable marking.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws for a missing view the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root inflated from fragment_event_stats; the root must be a LinearLayout, and each
   * looked-up child must match the class of its field.
   */
  @NonNull
  public static FragmentEventStatsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so it can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message below.
      LinearLayout holderLL = (LinearLayout) rootView;

      id = R.id.playerBoxScoreHolderLL;
      // findChildViewById searches under the root's children, not the root itself; assigning its
      // generic result to a typed local casts it, so a view with this id but another class throws
      // ClassCastException instead of being reported as missing.
      LinearLayout playerBoxScoreHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (playerBoxScoreHolderLL == null) {
        break missingId;
      }

      id = R.id.playerBoxScoreInnerLL;
      LinearLayout playerBoxScoreInnerLL = ViewBindings.findChildViewById(rootView, id);
      if (playerBoxScoreInnerLL == null) {
        break missingId;
      }

      id = R.id.playerStatsHeaderTV;
      TextView playerStatsHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsHeaderTV == null) {
        break missingId;
      }

      id = R.id.playerStatsHolderLL;
      LinearLayout playerStatsHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsHolderLL == null) {
        break missingId;
      }

      id = R.id.playerStatsHomeNameTV;
      TextView playerStatsHomeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsHomeNameTV == null) {
        break missingId;
      }

      id = R.id.playerStatsHomeTeamLogo;
      TeamLogoView playerStatsHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.playerStatsLL;
      LinearLayout playerStatsLL = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsLL == null) {
        break missingId;
      }

      id = R.id.playerStatsVisitorNameTV;
      TextView playerStatsVisitorNameTV = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsVisitorNameTV == null) {
        break missingId;
      }

      id = R.id.playerStatsVisitorTeamLogo;
      TeamLogoView playerStatsVisitorTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsVisitorTeamLogo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statTypeBtnHolder;
      LinearLayout statTypeBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (statTypeBtnHolder == null) {
        break missingId;
      }

      id = R.id.statsHomeNameTV;
      TextView statsHomeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (statsHomeNameTV == null) {
        break missingId;
      }

      id = R.id.statsHomeRecordTV;
      TextView statsHomeRecordTV = ViewBindings.findChildViewById(rootView, id);
      if (statsHomeRecordTV == null) {
        break missingId;
      }

      id = R.id.statsHomeTeamLogo;
      TeamLogoView statsHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (statsHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.statsLL;
      LinearLayout statsLL = ViewBindings.findChildViewById(rootView, id);
      if (statsLL == null) {
        break missingId;
      }

      id = R.id.statsVisitorNameTV;
      TextView statsVisitorNameTV = ViewBindings.findChildViewById(rootView, id);
      if (statsVisitorNameTV == null) {
        break missingId;
      }

      id = R.id.statsVisitorRecordTV;
      TextView statsVisitorRecordTV = ViewBindings.findChildViewById(rootView, id);
      if (statsVisitorRecordTV == null) {
        break missingId;
      }

      id = R.id.statsVisitorTeamLogo;
      TeamLogoView statsVisitorTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (statsVisitorTeamLogo == null) {
        break missingId;
      }

      id = R.id.teamSelectorHolder;
      RelativeLayout teamSelectorHolder = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectorHolder == null) {
        break missingId;
      }

      id = R.id.teamSelectorHome;
      TextView teamSelectorHome = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectorHome == null) {
        break missingId;
      }

      id = R.id.teamSelectorVisitor;
      TextView teamSelectorVisitor = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectorVisitor == null) {
        break missingId;
      }

      id = R.id.teamStatsHolderLL;
      LinearLayout teamStatsHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (teamStatsHolderLL == null) {
        break missingId;
      }

      // Reached only once all 22 lookups succeeded; rootView is cast again for the private root
      // field, and holderLL, the same object, fills the public one.
      return new FragmentEventStatsBinding((LinearLayout) rootView, holderLL, playerBoxScoreHolderLL,
          playerBoxScoreInnerLL, playerStatsHeaderTV, playerStatsHolderLL, playerStatsHomeNameTV,
          playerStatsHomeTeamLogo, playerStatsLL, playerStatsVisitorNameTV,
          playerStatsVisitorTeamLogo, scrollView, statTypeBtnHolder, statsHomeNameTV,
          statsHomeRecordTV, statsHomeTeamLogo, statsLL, statsVisitorNameTV, statsVisitorRecordTV,
          statsVisitorTeamLogo, teamSelectorHolder, teamSelectorHome, teamSelectorVisitor,
          teamStatsHolderLL);
    }
    // getResourceName turns the failed id into a package:type/entry name, e.g. one ending in
    // id/statsLL when statsLL is absent, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so when several views are missing only the earliest one in
    // the order above is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
