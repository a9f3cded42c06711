/*
 * Holds typed references to the views of the fp_player_card_fragment layout so callers reach them
 * without repeated lookups. Callers get an instance either from inflate, which inflates the layout
 * and hands its root to bind, or by calling bind directly on a root that is already inflated. bind
 * resolves the required child ids one after another, stops at the first one that is absent, and
 * throws with that id's resource name. Only when every id is found does it call the private
 * constructor, so each public field of a returned instance is non-null and lies in the same view
 * tree whose root getRoot returns.
 */
package com.evdenor.playercards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.playercards.R;
import com.evdenor.playercards.sections.FPPlayerCardCompareLayout;
import com.evdenor.playercards.sections.FPPlayerCardExpertRankingsLayout;
import com.evdenor.playercards.sections.FPPlayerCardMatchupLayout;
import com.evdenor.playercards.sections.FPPlayerCardNewsLayout;
import com.evdenor.playercards.sections.FPPlayerCardPerformanceLayout;
import com.evdenor.playercards.sections.FPPlayerCardProjectionsLayout;
import com.evdenor.playercards.sections.FPPlayerCardRosterOwnershipLayout;

/**
 * All fields are final and are set once by the private constructor, which only bind calls, so a
 * binding stays tied to the one view tree it was built from and keeps that whole tree reachable
 * for as long as the binding itself is referenced.
 */
public final class FpPlayerCardFragmentBinding implements ViewBinding {
  /**
   * Set to the view bind received, cast to RelativeLayout; holderRL is handed the same object, so
   * the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout animationHolder;

  @NonNull
  public final RelativeLayout bottomSpace;

  /**
   * Like expertRankingsHolderLL, matchupHolderLL, newsHolderLL, performanceHolderLL,
   * projectionseHolderLL and rosterHolderLL, this field is typed as a custom view class from the
   * sections package, so the view under its id must be an instance of that class, not merely some
   * layout.
   */
  @NonNull
  public final FPPlayerCardCompareLayout compareHolderLL;

  /**
   * The resource id is draft_btn, while the field uses camel case; playerImageCover and
   * playerScrollView are named the same way, so searching the layout XML needs the underscored
   * form.
   */
  @NonNull
  public final Button draftBtn;

  @NonNull
  public final TextView ecrRankTV;

  @NonNull
  public final TextView ecrTitleTV;

  @NonNull
  public final FPPlayerCardExpertRankingsLayout expertRankingsHolderLL;

  @NonNull
  public final TextView followTV;

  /**
   * Has no id lookup of its own; bind fills it with the root view, so holderRL == getRoot() for
   * every instance.
   */
  @NonNull
  public final RelativeLayout holderRL;

  @NonNull
  public final LinearLayout matchupHolder;

  @NonNull
  public final FPPlayerCardMatchupLayout matchupHolderLL;

  /**
   * The five numbered star images are separate required fields rather than an array, so code that
   * handles them as a group has to name each one.
   */
  @NonNull
  public final ImageView matchupStar1IV;

  @NonNull
  public final ImageView matchupStar2IV;

  @NonNull
  public final ImageView matchupStar3IV;

  @NonNull
  public final ImageView matchupStar4IV;

  @NonNull
  public final ImageView matchupStar5IV;

  @NonNull
  public final FPPlayerCardNewsLayout newsHolderLL;

  @NonNull
  public final TextView ownerLabelTV;

  @NonNull
  public final FPPlayerCardPerformanceLayout performanceHolderLL;

  @NonNull
  public final RelativeLayout playerBackgroundRL;

  @NonNull
  public final LinearLayout playerColumnHolderLL;

  @NonNull
  public final RelativeLayout playerImageCover;

  @NonNull
  public final ImageView playerImageIV;

  /**
   * Column 1 exposes only its container, while columns 2 to 5 each expose a container plus a title
   * and a value TextView; anything inside column 1 has to be reached through this LinearLayout.
   */
  @NonNull
  public final LinearLayout playerInfoColumn1LL;

  @NonNull
  public final LinearLayout playerInfoColumn2LL;

  @NonNull
  public final TextView playerInfoColumn2TitleTV;

  @NonNull
  public final TextView playerInfoColumn2ValueTV;

  @NonNull
  public final LinearLayout playerInfoColumn3LL;

  @NonNull
  public final TextView playerInfoColumn3TitleTV;

  @NonNull
  public final TextView playerInfoColumn3ValueTV;

  @NonNull
  public final LinearLayout playerInfoColumn4LL;

  @NonNull
  public final TextView playerInfoColumn4TitleTV;

  @NonNull
  public final TextView playerInfoColumn4ValueTV;

  @NonNull
  public final LinearLayout playerInfoColumn5LL;

  @NonNull
  public final TextView playerInfoColumn5TitleTV;

  @NonNull
  public final TextView playerInfoColumn5ValueTV;

  @NonNull
  public final LinearLayout playerInfoLL;

  @NonNull
  public final TextView playerNameTV;

  @NonNull
  public final TextView playerPositionTeamTV;

  @NonNull
  public final ScrollView playerScrollView;

  @NonNull
  public final ImageView playerSmallImageIV;

  @NonNull
  public final RelativeLayout playerStatusRL;

  @NonNull
  public final TextView playerStatusTV;

  /**
   * The field name follows the resource id R.id.projectionseHolderLL exactly as spelled, and bind
   * looks it up under that id.
   */
  @NonNull
  public final FPPlayerCardProjectionsLayout projectionseHolderLL;

  @NonNull
  public final ImageView riserIV;

  @NonNull
  public final FPPlayerCardRosterOwnershipLayout rosterHolderLL;

  @NonNull
  public final ImageView statusIV;

  @NonNull
  public final LinearLayout statusLL;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final RelativeLayout tempSpace;

  @NonNull
  public final ImageView topAddIV;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * topBar and topBarClear each have their own close and settings ImageButton
   * (topBarClose/topBarSettings and topBarClearClose/topBarClearSettings); these are four distinct
   * views, so a listener set on one pair does not reach the other.
   */
  @NonNull
  public final LinearLayout topBarClear;

  @NonNull
  public final ImageButton topBarClearClose;

  @NonNull
  public final ImageButton topBarClearSettings;

  @NonNull
  public final ImageButton topBarClose;

  @NonNull
  public final RelativeLayout topBarLine;

  @NonNull
  public final ImageButton topBarSettings;

  @NonNull
  public final LinearLayout topDWHolder;

  @NonNull
  public final ImageView topStarIV;

  /**
   * Does no checking of its own and relies on bind having resolved every argument. Many parameters
   * share a type, such as the many TextViews, so swapping two in the call would still compile; the
   * order here and the order of arguments in bind must stay in step.
   */
  private FpPlayerCardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout animationHolder, @NonNull RelativeLayout bottomSpace,
      @NonNull FPPlayerCardCompareLayout compareHolderLL, @NonNull Button draftBtn,
      @NonNull TextView ecrRankTV, @NonNull TextView ecrTitleTV,
      @NonNull FPPlayerCardExpertRankingsLayout expertRankingsHolderLL, @NonNull TextView followTV,
      @NonNull RelativeLayout holderRL, @NonNull LinearLayout matchupHolder,
      @NonNull FPPlayerCardMatchupLayout matchupHolderLL, @NonNull ImageView matchupStar1IV,
      @NonNull ImageView matchupStar2IV, @NonNull ImageView matchupStar3IV,
      @NonNull ImageView matchupStar4IV, @NonNull ImageView matchupStar5IV,
      @NonNull FPPlayerCardNewsLayout newsHolderLL, @NonNull TextView ownerLabelTV,
      @NonNull FPPlayerCardPerformanceLayout performanceHolderLL,
      @NonNull RelativeLayout playerBackgroundRL, @NonNull LinearLayout playerColumnHolderLL,
      @NonNull RelativeLayout playerImageCover, @NonNull ImageView playerImageIV,
      @NonNull LinearLayout playerInfoColumn1LL, @NonNull LinearLayout playerInfoColumn2LL,
      @NonNull TextView playerInfoColumn2TitleTV, @NonNull TextView playerInfoColumn2ValueTV,
      @NonNull LinearLayout playerInfoColumn3LL, @NonNull TextView playerInfoColumn3TitleTV,
      @NonNull TextView playerInfoColumn3ValueTV, @NonNull LinearLayout playerInfoColumn4LL,
      @NonNull TextView playerInfoColumn4TitleTV, @NonNull TextView playerInfoColumn4ValueTV,
      @NonNull LinearLayout playerInfoColumn5LL, @NonNull TextView playerInfoColumn5TitleTV,
      @NonNull TextView playerInfoColumn5ValueTV, @NonNull LinearLayout playerInfoLL,
      @NonNull TextView playerNameTV, @NonNull TextView playerPositionTeamTV,
      @NonNull ScrollView playerScrollView, @NonNull ImageView playerSmallImageIV,
      @NonNull RelativeLayout playerStatusRL, @NonNull TextView playerStatusTV,
      @NonNull FPPlayerCardProjectionsLayout projectionseHolderLL, @NonNull ImageView riserIV,
      @NonNull FPPlayerCardRosterOwnershipLayout rosterHolderLL, @NonNull ImageView statusIV,
      @NonNull LinearLayout statusLL, @NonNull TextView statusTV,
      @NonNull RelativeLayout tempSpace, @NonNull ImageView topAddIV,
      @NonNull RelativeLayout topBar, @NonNull LinearLayout topBarClear,
      @NonNull ImageButton topBarClearClose, @NonNull ImageButton topBarClearSettings,
      @NonNull ImageButton topBarClose, @NonNull RelativeLayout topBarLine,
      @NonNull ImageButton topBarSettings, @NonNull LinearLayout topDWHolder,
      @NonNull ImageView topStarIV) {
    this.rootView = rootView;
    this.animationHolder = animationHolder;
    this.bottomSpace = bottomSpace;
    this.compareHolderLL = compareHolderLL;
    this.draftBtn = draftBtn;
    this.ecrRankTV = ecrRankTV;
    this.ecrTitleTV = ecrTitleTV;
    this.expertRankingsHolderLL = expertRankingsHolderLL;
    this.followTV = followTV;
    this.holderRL = holderRL;
    this.matchupHolder = matchupHolder;
    this.matchupHolderLL = matchupHolderLL;
    this.matchupStar1IV = matchupStar1IV;
    this.matchupStar2IV = matchupStar2IV;
    this.matchupStar3IV = matchupStar3IV;
    this.matchupStar4IV = matchupStar4IV;
    this.matchupStar5IV = matchupStar5IV;
    this.newsHolderLL = newsHolderLL;
    this.ownerLabelTV = ownerLabelTV;
    this.performanceHolderLL = performanceHolderLL;
    this.playerBackgroundRL = playerBackgroundRL;
    this.playerColumnHolderLL = playerColumnHolderLL;
    this.playerImageCover = playerImageCover;
    this.playerImageIV = playerImageIV;
    this.playerInfoColumn1LL = playerInfoColumn1LL;
    this.playerInfoColumn2LL = playerInfoColumn2LL;
    this.playerInfoColumn2TitleTV = playerInfoColumn2TitleTV;
    this.playerInfoColumn2ValueTV = playerInfoColumn2ValueTV;
    this.playerInfoColumn3LL = playerInfoColumn3LL;
    this.playerInfoColumn3TitleTV = playerInfoColumn3TitleTV;
    this.playerInfoColumn3ValueTV = playerInfoColumn3ValueTV;
    this.playerInfoColumn4LL = playerInfoColumn4LL;
    this.playerInfoColumn4TitleTV = playerInfoColumn4TitleTV;
    this.playerInfoColumn4ValueTV = playerInfoColumn4ValueTV;
    this.playerInfoColumn5LL = playerInfoColumn5LL;
    this.playerInfoColumn5TitleTV = playerInfoColumn5TitleTV;
    this.playerInfoColumn5ValueTV = playerInfoColumn5ValueTV;
    this.playerInfoLL = playerInfoLL;
    this.playerNameTV = playerNameTV;
    this.playerPositionTeamTV = playerPositionTeamTV;
    this.playerScrollView = playerScrollView;
    this.playerSmallImageIV = playerSmallImageIV;
    this.playerStatusRL = playerStatusRL;
    this.playerStatusTV = playerStatusTV;
    this.projectionseHolderLL = projectionseHolderLL;
    this.riserIV = riserIV;
    this.rosterHolderLL = rosterHolderLL;
    this.statusIV = statusIV;
    this.statusLL = statusLL;
    this.statusTV = statusTV;
    this.tempSpace = tempSpace;
    this.topAddIV = topAddIV;
    this.topBar = topBar;
    this.topBarClear = topBarClear;
    this.topBarClearClose = topBarClearClose;
    this.topBarClearSettings = topBarClearSettings;
    this.topBarClose = topBarClose;
    this.topBarLine = topBarLine;
    this.topBarSettings = topBarSettings;
    this.topDWHolder = topDWHolder;
    this.topStarIV = topStarIV;
  }

  /**
   * Returns the RelativeLayout bind received, the same object as holderRL; if inflate was called
   * with attachToParent true, this root already has the parent as its parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpPlayerCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout
    // parameters, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to create the root's layout parameters, then adds the root itself
   * when attachToParent is true, which requires a non-null parent; with a null parent,
   * parent.addView throws NullPointerException. Example: inflate(inflater, container, false)
   * returns a root with layout params fitted to container but no parent, while passing true leaves
   * the root as the last child of container.
   */
  @NonNull
  public static FpPlayerCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; with true, LayoutInflater
    // would return the parent instead, and bind would then search for the ids under the wrong
    // view.
    View root = inflater.inflate(R.layout.fp_player_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only once the root has already been
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on any inflated instance of this layout. It throws NullPointerException naming the first
   * missing id, and ClassCastException if the root is not a RelativeLayout or a view under an id
   * is not of its field's class.
   */
  @NonNull
  public static FpPlayerCardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break this variable still names the lookup
    // that failed, and the code after the labeled block reads it to build the message.
    int id;
    // Labeled block used as a single exit for failure: any break skips the constructor call and
    // falls through to the throw at the end, while full success returns from inside the block.
    missingId: {
      id = R.id.animationHolder;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, and
      // returns a generic type, so the assignment casts to the declared class; a view of another
      // class under this id fails with ClassCastException rather than giving null.
      RelativeLayout animationHolder = ViewBindings.findChildViewById(rootView, id);
      if (animationHolder == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      RelativeLayout bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.compareHolderLL;
      FPPlayerCardCompareLayout compareHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (compareHolderLL == null) {
        break missingId;
      }

      id = R.id.draft_btn;
      Button draftBtn = ViewBindings.findChildViewById(rootView, id);
      if (draftBtn == null) {
        break missingId;
      }

      id = R.id.ecrRankTV;
      TextView ecrRankTV = ViewBindings.findChildViewById(rootView, id);
      if (ecrRankTV == null) {
        break missingId;
      }

      id = R.id.ecrTitleTV;
      TextView ecrTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (ecrTitleTV == null) {
        break missingId;
      }

      id = R.id.expertRankingsHolderLL;
      FPPlayerCardExpertRankingsLayout expertRankingsHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (expertRankingsHolderLL == null) {
        break missingId;
      }

      id = R.id.followTV;
      TextView followTV = ViewBindings.findChildViewById(rootView, id);
      if (followTV == null) {
        break missingId;
      }

      // The root is cast and reused as holderRL without any lookup. The cast throws
      // ClassCastException if the root is not a RelativeLayout, but only once the eight ids before
      // it have been found, because a missing one among them breaks out first.
      RelativeLayout holderRL = (RelativeLayout) rootView;

      id = R.id.matchupHolder;
      LinearLayout matchupHolder = ViewBindings.findChildViewById(rootView, id);
      if (matchupHolder == null) {
        break missingId;
      }

      id = R.id.matchupHolderLL;
      FPPlayerCardMatchupLayout matchupHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (matchupHolderLL == null) {
        break missingId;
      }

      id = R.id.matchupStar1IV;
      ImageView matchupStar1IV = ViewBindings.findChildViewById(rootView, id);
      if (matchupStar1IV == null) {
        break missingId;
      }

      id = R.id.matchupStar2IV;
      ImageView matchupStar2IV = ViewBindings.findChildViewById(rootView, id);
      if (matchupStar2IV == null) {
        break missingId;
      }

      id = R.id.matchupStar3IV;
      ImageView matchupStar3IV = ViewBindings.findChildViewById(rootView, id);
      if (matchupStar3IV == null) {
        break missingId;
      }

      // Each star is a separate required id: if only matchupStar4IV were absent, stars 1 to 3
      // would be found, the break would happen here, and the message would name matchupStar4IV,
      // while star 5 and all later ids are never looked up.
      id = R.id.matchupStar4IV;
      ImageView matchupStar4IV = ViewBindings.findChildViewById(rootView, id);
      if (matchupStar4IV == null) {
        break missingId;
      }

      id = R.id.matchupStar5IV;
      ImageView matchupStar5IV = ViewBindings.findChildViewById(rootView, id);
      if (matchupStar5IV == null) {
        break missingId;
      }

      id = R.id.newsHolderLL;
      FPPlayerCardNewsLayout newsHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (newsHolderLL == null) {
        break missingId;
      }

      id = R.id.ownerLabelTV;
      TextView ownerLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (ownerLabelTV == null) {
        break missingId;
      }

      id = R.id.performanceHolderLL;
      FPPlayerCardPerformanceLayout performanceHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (performanceHolderLL == null) {
        break missingId;
      }

      id = R.id.playerBackgroundRL;
      RelativeLayout playerBackgroundRL = ViewBindings.findChildViewById(rootView, id);
      if (playerBackgroundRL == null) {
        break missingId;
      }

      id = R.id.playerColumnHolderLL;
      LinearLayout playerColumnHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (playerColumnHolderLL == null) {
        break missingId;
      }

      // The id is player_image_cover, so a failure here reports a resource name of the form
      // package:id/player_image_cover, not the camel-case field name.
      id = R.id.player_image_cover;
      RelativeLayout playerImageCover = ViewBindings.findChildViewById(rootView, id);
      if (playerImageCover == null) {
        break missingId;
      }

      id = R.id.playerImageIV;
      ImageView playerImageIV = ViewBindings.findChildViewById(rootView, id);
      if (playerImageIV == null) {
        break missingId;
      }

      // The info columns need 13 lookups in all: one for column 1 and three each (container,
      // title, value) for columns 2 to 5, and a missing view in any of them fails the whole bind.
      id = R.id.playerInfoColumn1LL;
      LinearLayout playerInfoColumn1LL = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoColumn1LL == null) {
        break missingId;
      }

      id = R.id.playerInfoColumn2LL;
      LinearLayout playerInfoColumn2LL = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoColumn2LL == null) {
        break missingId;
      }

      id = R.id.playerInfoColumn2TitleTV;
      TextView playerInfoColumn2TitleTV = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoColumn2TitleTV == null) {
        break missingId;
      }

      id = R.id.playerInfoColumn2ValueTV;
      TextView playerInfoColumn2ValueTV = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoColumn2ValueTV == null) {
        break missingId;
      }

      id = R.id.playerInfoColumn3LL;
      LinearLayout playerInfoColumn3LL = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoColumn3LL == null) {
        break missingId;
      }

      id = R.id.playerInfoColumn3TitleTV;
      TextView playerInfoColumn3TitleTV = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoColumn3TitleTV == null) {
        break missingId;
      }

      id = R.id.playerInfoColumn3ValueTV;
      TextView playerInfoColumn3ValueTV = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoColumn3ValueTV == null) {
        break missingId;
      }

      id = R.id.playerInfoColumn4LL;
      LinearLayout playerInfoColumn4LL = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoColumn4LL == null) {
        break missingId;
      }

      id = R.id.playerInfoColumn4TitleTV;
      TextView playerInfoColumn4TitleTV = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoColumn4TitleTV == null) {
        break missingId;
      }

      id = R.id.playerInfoColumn4ValueTV;
      TextView playerInfoColumn4ValueTV = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoColumn4ValueTV == null) {
        break missingId;
      }

      id = R.id.playerInfoColumn5LL;
      LinearLayout playerInfoColumn5LL = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoColumn5LL == null) {
        break missingId;
      }

      id = R.id.playerInfoColumn5TitleTV;
      TextView playerInfoColumn5TitleTV = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoColumn5TitleTV == null) {
        break missingId;
      }

      id = R.id.playerInfoColumn5ValueTV;
      TextView playerInfoColumn5ValueTV = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoColumn5ValueTV == null) {
        break missingId;
      }

      id = R.id.playerInfoLL;
      LinearLayout playerInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoLL == null) {
        break missingId;
      }

      id = R.id.playerNameTV;
      TextView playerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTV == null) {
        break missingId;
      }

      id = R.id.playerPositionTeamTV;
      TextView playerPositionTeamTV = ViewBindings.findChildViewById(rootView, id);
      if (playerPositionTeamTV == null) {
        break missingId;
      }

      // The scroll view is found like any other child, so it must be a descendant of the root, not
      // the root itself, or findChildViewById returns null and bind throws.
      id = R.id.player_scroll_view;
      ScrollView playerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (playerScrollView == null) {
        break missingId;
      }

      id = R.id.playerSmallImageIV;
      ImageView playerSmallImageIV = ViewBindings.findChildViewById(rootView, id);
      if (playerSmallImageIV == null) {
        break missingId;
      }

      id = R.id.playerStatusRL;
      RelativeLayout playerStatusRL = ViewBindings.findChildViewById(rootView, id);
      if (playerStatusRL == null) {
        break missingId;
      }

      id = R.id.playerStatusTV;
      TextView playerStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (playerStatusTV == null) {
        break missingId;
      }

      id = R.id.projectionseHolderLL;
      FPPlayerCardProjectionsLayout projectionseHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (projectionseHolderLL == null) {
        break missingId;
      }

      id = R.id.riserIV;
      ImageView riserIV = ViewBindings.findChildViewById(rootView, id);
      if (riserIV == null) {
        break missingId;
      }

      id = R.id.rosterHolderLL;
      FPPlayerCardRosterOwnershipLayout rosterHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (rosterHolderLL == null) {
        break missingId;
      }

      id = R.id.statusIV;
      ImageView statusIV = ViewBindings.findChildViewById(rootView, id);
      if (statusIV == null) {
        break missingId;
      }

      id = R.id.statusLL;
      LinearLayout statusLL = ViewBindings.findChildViewById(rootView, id);
      if (statusLL == null) {
        break missingId;
      }

      id = R.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.tempSpace;
      RelativeLayout tempSpace = ViewBindings.findChildViewById(rootView, id);
      if (tempSpace == null) {
        break missingId;
      }

      id = R.id.topAddIV;
      ImageView topAddIV = ViewBindings.findChildViewById(rootView, id);
      if (topAddIV == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // topBarClear and its two buttons are required just like topBar and its buttons, so both
      // bars must be present in the layout even if only one is shown at a time.
      id = R.id.topBarClear;
      LinearLayout topBarClear = ViewBindings.findChildViewById(rootView, id);
      if (topBarClear == null) {
        break missingId;
      }

      id = R.id.topBarClearClose;
      ImageButton topBarClearClose = ViewBindings.findChildViewById(rootView, id);
      if (topBarClearClose == null) {
        break missingId;
      }

      id = R.id.topBarClearSettings;
      ImageButton topBarClearSettings = ViewBindings.findChildViewById(rootView, id);
      if (topBarClearSettings == null) {
        break missingId;
      }

      id = R.id.topBarClose;
      ImageButton topBarClose = ViewBindings.findChildViewById(rootView, id);
      if (topBarClose == null) {
        break missingId;
      }

      id = R.id.topBarLine;
      RelativeLayout topBarLine = ViewBindings.findChildViewById(rootView, id);
      if (topBarLine == null) {
        break missingId;
      }

      id = R.id.topBarSettings;
      ImageButton topBarSettings = ViewBindings.findChildViewById(rootView, id);
      if (topBarSettings == null) {
        break missingId;
      }

      id = R.id.topDWHolder;
      LinearLayout topDWHolder = ViewBindings.findChildViewById(rootView, id);
      if (topDWHolder == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required id was found, so no field of
      // the new binding is null.
      id = R.id.topStarIV;
      ImageView topStarIV = ViewBindings.findChildViewById(rootView, id);
      if (topStarIV == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and holderRL is passed separately, so
      // both fields receive the same object; the arguments follow the constructor's parameter
      // order exactly.
      return new FpPlayerCardFragmentBinding((RelativeLayout) rootView, animationHolder,
          bottomSpace, compareHolderLL, draftBtn, ecrRankTV, ecrTitleTV,
          expertRankingsHolderLL, followTV, holderRL, matchupHolder, matchupHolderLL,
          matchupStar1IV, matchupStar2IV, matchupStar3IV, matchupStar4IV, matchupStar5IV,
          newsHolderLL, ownerLabelTV, performanceHolderLL, playerBackgroundRL, playerColumnHolderLL,
          playerImageCover, playerImageIV, playerInfoColumn1LL, playerInfoColumn2LL,
          playerInfoColumn2TitleTV, playerInfoColumn2ValueTV, playerInfoColumn3LL,
          playerInfoColumn3TitleTV, playerInfoColumn3ValueTV, playerInfoColumn4LL,
          playerInfoColumn4TitleTV, playerInfoColumn4ValueTV, playerInfoColumn5LL,
          playerInfoColumn5TitleTV, playerInfoColumn5ValueTV, playerInfoLL, playerNameTV,
          playerPositionTeamTV, playerScrollView, playerSmallImageIV, playerStatusRL,
          playerStatusTV, projectionseHolderLL, riserIV, rosterHolderLL, statusIV, statusLL,
          statusTV, tempSpace, topAddIV, topBar, topBarClear, topBarClearClose, topBarClearSettings,
          topBarClose, topBarLine, topBarSettings, topDWHolder, topStarIV);
    }
    // Reached only by a break; id still holds the id of the failed lookup, and getResourceName
    // turns it into a readable name of the form package:id/entry, such as package:id/topStarIV if
    // only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object, so the
    // layout and this class must change together whenever a required view is removed or its id
    // renamed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
