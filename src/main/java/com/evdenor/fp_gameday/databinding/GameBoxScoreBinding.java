/*
 * Binds the box-score layout: a RelativeLayout root holding forty-three child views. Among them
 * are five families of six numbered views (header, holder, home, total and visitor), three Final
 * views, two TeamLogoView instances and a set of live-status views. Both inflate overloads inflate
 * the layout and pass the tree to bind, which looks up every child by id in a fixed order and
 * builds the binding only when all are present. A missing id ends the search at once and surfaces
 * as a NullPointerException naming it, so every field of a built binding refers to a view of that
 * tree.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Views are exposed as public final fields with no setters, so callers change what is shown
 * through the views themselves, never by swapping a field.
 */
public final class GameBoxScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * header1TV through header6TV are six separate fields rather than an array, and the same holds
   * for the holder, home, total and visitor families; code that walks them by index has to list
   * each field by name.
   */
  @NonNull
  public final TextView header1TV;

  @NonNull
  public final TextView header2TV;

  @NonNull
  public final TextView header3TV;

  @NonNull
  public final TextView header4TV;

  @NonNull
  public final TextView header5TV;

  @NonNull
  public final TextView header6TV;

  @NonNull
  public final LinearLayout holder1LL;

  @NonNull
  public final LinearLayout holder2LL;

  @NonNull
  public final LinearLayout holder3LL;

  @NonNull
  public final LinearLayout holder4LL;

  @NonNull
  public final LinearLayout holder5LL;

  @NonNull
  public final LinearLayout holder6LL;

  @NonNull
  public final TextView home1TV;

  @NonNull
  public final TextView home2TV;

  @NonNull
  public final TextView home3TV;

  @NonNull
  public final TextView home4TV;

  @NonNull
  public final TextView home5TV;

  @NonNull
  public final TextView home6TV;

  @NonNull
  public final TextView homeFinalTV;

  /**
   * Typed as TeamLogoView, so the element under this id must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final TeamLogoView homeTeamLogo;

  @NonNull
  public final TextView lineHomeTV;

  @NonNull
  public final TextView lineVisitorTV;

  @NonNull
  public final RelativeLayout liveGameStatusBottomRL;

  @NonNull
  public final RelativeLayout liveGameStatusRL;

  @NonNull
  public final TextView liveGameStatusTV;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final TextView total1TV;

  @NonNull
  public final TextView total2TV;

  @NonNull
  public final TextView total3TV;

  @NonNull
  public final TextView total4TV;

  @NonNull
  public final TextView total5TV;

  @NonNull
  public final TextView total6TV;

  @NonNull
  public final TextView totalFinalTV;

  @NonNull
  public final TextView totalHomeTV;

  @NonNull
  public final TextView totalVisitorTV;

  @NonNull
  public final TextView visitor1TV;

  @NonNull
  public final TextView visitor2TV;

  @NonNull
  public final TextView visitor3TV;

  @NonNull
  public final TextView visitor4TV;

  @NonNull
  public final TextView visitor5TV;

  @NonNull
  public final TextView visitor6TV;

  @NonNull
  public final TextView visitorFinalTV;

  @NonNull
  public final TeamLogoView visitorTeamLogo;

  /**
   * Takes the root plus all forty-three views in field order. Neighbouring parameters often share
   * a type, so two TextView arguments swapped at the call in bind would still compile and bind the
   * wrong views; the argument list must match this order exactly.
   */
  private GameBoxScoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView header1TV,
      @NonNull TextView header2TV, @NonNull TextView header3TV, @NonNull TextView header4TV,
      @NonNull TextView header5TV, @NonNull TextView header6TV, @NonNull LinearLayout holder1LL,
      @NonNull LinearLayout holder2LL, @NonNull LinearLayout holder3LL,
      @NonNull LinearLayout holder4LL, @NonNull LinearLayout holder5LL,
      @NonNull LinearLayout holder6LL, @NonNull TextView home1TV, @NonNull TextView home2TV,
      @NonNull TextView home3TV, @NonNull TextView home4TV, @NonNull TextView home5TV,
      @NonNull TextView home6TV, @NonNull TextView homeFinalTV, @NonNull TeamLogoView homeTeamLogo,
      @NonNull TextView lineHomeTV, @NonNull TextView lineVisitorTV,
      @NonNull RelativeLayout liveGameStatusBottomRL, @NonNull RelativeLayout liveGameStatusRL,
      @NonNull TextView liveGameStatusTV, @NonNull CardView topCardView, @NonNull TextView total1TV,
      @NonNull TextView total2TV, @NonNull TextView total3TV, @NonNull TextView total4TV,
      @NonNull TextView total5TV, @NonNull TextView total6TV, @NonNull TextView totalFinalTV,
      @NonNull TextView totalHomeTV, @NonNull TextView totalVisitorTV, @NonNull TextView visitor1TV,
      @NonNull TextView visitor2TV, @NonNull TextView visitor3TV, @NonNull TextView visitor4TV,
      @NonNull TextView visitor5TV, @NonNull TextView visitor6TV, @NonNull TextView visitorFinalTV,
      @NonNull TeamLogoView visitorTeamLogo) {
    this.rootView = rootView;
    this.header1TV = header1TV;
    this.header2TV = header2TV;
    this.header3TV = header3TV;
    this.header4TV = header4TV;
    this.header5TV = header5TV;
    this.header6TV = header6TV;
    this.holder1LL = holder1LL;
    this.holder2LL = holder2LL;
    this.holder3LL = holder3LL;
    this.holder4LL = holder4LL;
    this.holder5LL = holder5LL;
    this.holder6LL = holder6LL;
    this.home1TV = home1TV;
    this.home2TV = home2TV;
    this.home3TV = home3TV;
    this.home4TV = home4TV;
    this.home5TV = home5TV;
    this.home6TV = home6TV;
    this.homeFinalTV = homeFinalTV;
    this.homeTeamLogo = homeTeamLogo;
    this.lineHomeTV = lineHomeTV;
    this.lineVisitorTV = lineVisitorTV;
    this.liveGameStatusBottomRL = liveGameStatusBottomRL;
    this.liveGameStatusRL = liveGameStatusRL;
    this.liveGameStatusTV = liveGameStatusTV;
    this.topCardView = topCardView;
    this.total1TV = total1TV;
    this.total2TV = total2TV;
    this.total3TV = total3TV;
    this.total4TV = total4TV;
    this.total5TV = total5TV;
    this.total6TV = total6TV;
    this.totalFinalTV = totalFinalTV;
    this.totalHomeTV = totalHomeTV;
    this.totalVisitorTV = totalVisitorTV;
    this.visitor1TV = visitor1TV;
    this.visitor2TV = visitor2TV;
    this.visitor3TV = visitor3TV;
    this.visitor4TV = visitor4TV;
    this.visitor5TV = visitor5TV;
    this.visitor6TV = visitor6TV;
    this.visitorFinalTV = visitorFinalTV;
    this.visitorTeamLogo = visitorTeamLogo;
  }

  /**
   * Returns the root as RelativeLayout, the type bind casts to, so callers need no cast of their
   * own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root receives no layout params
   * from any container.
   */
  @NonNull
  public static GameBoxScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameBoxScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when requested, attaching happens through addView
    // afterwards and needs a non-null parent. A non-null parent lends layout params to the root in
    // both cases.
    View root = inflater.inflate(R.layout.game_box_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids, not only a tree from inflate; each lookup
   * searches the children of rootView through ViewBindings.findChildViewById.
   */
  @NonNull
  public static GameBoxScoreBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in the order below and stop at the first null; only the return at the end leaves
    // the block normally, so reaching the statements after it means id holds the failing id.
    // Example: with all six header views and holder1LL present but holder2LL missing, seven
    // lookups succeed, id is R.id.holder2LL, and the remaining thirty-five lookups are skipped.
    missingId: {
      id = R.id.header1TV;
      TextView header1TV = ViewBindings.findChildViewById(rootView, id);
      if (header1TV == null) {
        break missingId;
      }

      id = R.id.header2TV;
      TextView header2TV = ViewBindings.findChildViewById(rootView, id);
      if (header2TV == null) {
        break missingId;
      }

      id = R.id.header3TV;
      TextView header3TV = ViewBindings.findChildViewById(rootView, id);
      if (header3TV == null) {
        break missingId;
      }

      id = R.id.header4TV;
      TextView header4TV = ViewBindings.findChildViewById(rootView, id);
      if (header4TV == null) {
        break missingId;
      }

      id = R.id.header5TV;
      TextView header5TV = ViewBindings.findChildViewById(rootView, id);
      if (header5TV == null) {
        break missingId;
      }

      id = R.id.header6TV;
      TextView header6TV = ViewBindings.findChildViewById(rootView, id);
      if (header6TV == null) {
        break missingId;
      }

      // Holder lookups come right after the six headers, so a layout lacking any holder fails here
      // before a single home, total or visitor view is checked.
      id = R.id.holder1LL;
      LinearLayout holder1LL = ViewBindings.findChildViewById(rootView, id);
      if (holder1LL == null) {
        break missingId;
      }

      id = R.id.holder2LL;
      LinearLayout holder2LL = ViewBindings.findChildViewById(rootView, id);
      if (holder2LL == null) {
        break missingId;
      }

      id = R.id.holder3LL;
      LinearLayout holder3LL = ViewBindings.findChildViewById(rootView, id);
      if (holder3LL == null) {
        break missingId;
      }

      id = R.id.holder4LL;
      LinearLayout holder4LL = ViewBindings.findChildViewById(rootView, id);
      if (holder4LL == null) {
        break missingId;
      }

      id = R.id.holder5LL;
      LinearLayout holder5LL = ViewBindings.findChildViewById(rootView, id);
      if (holder5LL == null) {
        break missingId;
      }

      id = R.id.holder6LL;
      LinearLayout holder6LL = ViewBindings.findChildViewById(rootView, id);
      if (holder6LL == null) {
        break missingId;
      }

      id = R.id.home1TV;
      TextView home1TV = ViewBindings.findChildViewById(rootView, id);
      if (home1TV == null) {
        break missingId;
      }

      id = R.id.home2TV;
      TextView home2TV = ViewBindings.findChildViewById(rootView, id);
      if (home2TV == null) {
        break missingId;
      }

      id = R.id.home3TV;
      TextView home3TV = ViewBindings.findChildViewById(rootView, id);
      if (home3TV == null) {
        break missingId;
      }

      id = R.id.home4TV;
      TextView home4TV = ViewBindings.findChildViewById(rootView, id);
      if (home4TV == null) {
        break missingId;
      }

      id = R.id.home5TV;
      TextView home5TV = ViewBindings.findChildViewById(rootView, id);
      if (home5TV == null) {
        break missingId;
      }

      id = R.id.home6TV;
      TextView home6TV = ViewBindings.findChildViewById(rootView, id);
      if (home6TV == null) {
        break missingId;
      }

      id = R.id.homeFinalTV;
      TextView homeFinalTV = ViewBindings.findChildViewById(rootView, id);
      if (homeFinalTV == null) {
        break missingId;
      }

      // The type of the lookup is inferred from the TeamLogoView declaration, so the only check
      // here is for null; a wrong element class appears as ClassCastException on this line
      // instead.
      id = R.id.homeTeamLogo;
      TeamLogoView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.lineHomeTV;
      TextView lineHomeTV = ViewBindings.findChildViewById(rootView, id);
      if (lineHomeTV == null) {
        break missingId;
      }

      id = R.id.lineVisitorTV;
      TextView lineVisitorTV = ViewBindings.findChildViewById(rootView, id);
      if (lineVisitorTV == null) {
        break missingId;
      }

      // Both live-status RelativeLayouts and the status TextView are required like every other
      // view, so a layout that leaves any of them out cannot be bound by this class.
      id = R.id.liveGameStatusBottomRL;
      RelativeLayout liveGameStatusBottomRL = ViewBindings.findChildViewById(rootView, id);
      if (liveGameStatusBottomRL == null) {
        break missingId;
      }

      id = R.id.liveGameStatusRL;
      RelativeLayout liveGameStatusRL = ViewBindings.findChildViewById(rootView, id);
      if (liveGameStatusRL == null) {
        break missingId;
      }

      id = R.id.liveGameStatusTV;
      TextView liveGameStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (liveGameStatusTV == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = ViewBindings.findChildViewById(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.total1TV;
      TextView total1TV = ViewBindings.findChildViewById(rootView, id);
      if (total1TV == null) {
        break missingId;
      }

      id = R.id.total2TV;
      TextView total2TV = ViewBindings.findChildViewById(rootView, id);
      if (total2TV == null) {
        break missingId;
      }

      id = R.id.total3TV;
      TextView total3TV = ViewBindings.findChildViewById(rootView, id);
      if (total3TV == null) {
        break missingId;
      }

      id = R.id.total4TV;
      TextView total4TV = ViewBindings.findChildViewById(rootView, id);
      if (total4TV == null) {
        break missingId;
      }

      id = R.id.total5TV;
      TextView total5TV = ViewBindings.findChildViewById(rootView, id);
      if (total5TV == null) {
        break missingId;
      }

      id = R.id.total6TV;
      TextView total6TV = ViewBindings.findChildViewById(rootView, id);
      if (total6TV == null) {
        break missingId;
      }

      // Lookups, like the fields, follow alphabetical order of name, and that order decides which
      // view is reported when several are missing: with both totalHomeTV and visitor1TV absent,
      // the message names totalHomeTV.
      id = R.id.totalFinalTV;
      TextView totalFinalTV = ViewBindings.findChildViewById(rootView, id);
      if (totalFinalTV == null) {
        break missingId;
      }

      id = R.id.totalHomeTV;
      TextView totalHomeTV = ViewBindings.findChildViewById(rootView, id);
      if (totalHomeTV == null) {
        break missingId;
      }

      id = R.id.totalVisitorTV;
      TextView totalVisitorTV = ViewBindings.findChildViewById(rootView, id);
      if (totalVisitorTV == null) {
        break missingId;
      }

      id = R.id.visitor1TV;
      TextView visitor1TV = ViewBindings.findChildViewById(rootView, id);
      if (visitor1TV == null) {
        break missingId;
      }

      id = R.id.visitor2TV;
      TextView visitor2TV = ViewBindings.findChildViewById(rootView, id);
      if (visitor2TV == null) {
        break missingId;
      }

      id = R.id.visitor3TV;
      TextView visitor3TV = ViewBindings.findChildViewById(rootView, id);
      if (visitor3TV == null) {
        break missingId;
      }

      id = R.id.visitor4TV;
      TextView visitor4TV = ViewBindings.findChildViewById(rootView, id);
      if (visitor4TV == null) {
        break missingId;
      }

      id = R.id.visitor5TV;
      TextView visitor5TV = ViewBindings.findChildViewById(rootView, id);
      if (visitor5TV == null) {
        break missingId;
      }

      id = R.id.visitor6TV;
      TextView visitor6TV = ViewBindings.findChildViewById(rootView, id);
      if (visitor6TV == null) {
        break missingId;
      }

      id = R.id.visitorFinalTV;
      TextView visitorFinalTV = ViewBindings.findChildViewById(rootView, id);
      if (visitorFinalTV == null) {
        break missingId;
      }

      // Last lookup; the constructor is reached only when it succeeds, so a built binding holds
      // all forty-three views.
      id = R.id.visitorTeamLogo;
      TeamLogoView visitorTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamLogo == null) {
        break missingId;
      }

      // The RelativeLayout cast on rootView runs only after every child is found, so a wrong root
      // type is reported as ClassCastException, not as a missing view.
      return new GameBoxScoreBinding((RelativeLayout) rootView, header1TV, header2TV, header3TV,
          header4TV, header5TV, header6TV, holder1LL, holder2LL, holder3LL, holder4LL, holder5LL,
          holder6LL, home1TV, home2TV, home3TV, home4TV, home5TV, home6TV, homeFinalTV, homeTeamLogo,
          lineHomeTV, lineVisitorTV, liveGameStatusBottomRL, liveGameStatusRL, liveGameStatusTV,
          topCardView, total1TV, total2TV, total3TV, total4TV, total5TV, total6TV, totalFinalTV,
          totalHomeTV, totalVisitorTV, visitor1TV, visitor2TV, visitor3TV, visitor4TV, visitor5TV,
          visitor6TV, visitorFinalTV, visitorTeamLogo);
    }
    // Converts the failing id into its package:id/name resource name, one ending in id/holder2LL
    // for the example above, and throws a NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
