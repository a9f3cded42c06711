/*
 * Gives typed access to every required view of the fragment_event_odds layout as public final
 * fields. Both inflate methods create that layout and pass its root to bind, which can also wrap a
 * tree inflated elsewhere. bind searches each child by ID in field order and stores the current ID
 * in one local, so the first failure jumps to a single throw naming it. The pick fields come in
 * sets: home and visitor for spread and moneyline, over and under for total. Each side has a label
 * TextView, a percent TextView and a RelativeLayout bar. The root LinearLayout also serves as
 * holderLL.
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

/**
 * A view binding class for the layout {@code R.layout.fragment_event_odds}.
 */
public final class FragmentEventOddsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * First view bind checks; a layout without it fails before holderLL is even assigned.
     */
    @NonNull
    public final LinearLayout expertPicksLL;

    /**
     * Filled with the root view itself in bind, so it is the same object getRoot() returns.
     */
    @NonNull
    public final LinearLayout holderLL;

    @NonNull
    public final RelativeLayout oddsRL;

    @NonNull
    public final RelativeLayout pickHomeMoneylineBarRL;

    @NonNull
    public final TextView pickHomeMoneylinePercentTV;

    @NonNull
    public final TextView pickHomeMoneylineTV;

    @NonNull
    public final RelativeLayout pickHomeSpreadBarRL;

    @NonNull
    public final TextView pickHomeSpreadPercentTV;

    @NonNull
    public final TextView pickHomeSpreadTV;

    @NonNull
    public final LinearLayout pickMoneylineLL;

    @NonNull
    public final RelativeLayout pickOverTotalBarRL;

    @NonNull
    public final TextView pickOverTotalPercentTV;

    @NonNull
    public final TextView pickOverTotalTV;

    @NonNull
    public final LinearLayout pickSpreadLL;

    @NonNull
    public final LinearLayout pickTotalLL;

    @NonNull
    public final RelativeLayout pickUnderTotalBarRL;

    @NonNull
    public final TextView pickUnderTotalPercentTV;

    @NonNull
    public final TextView pickUnderTotalTV;

    @NonNull
    public final RelativeLayout pickVisitorMoneylineBarRL;

    @NonNull
    public final TextView pickVisitorMoneylinePercentTV;

    @NonNull
    public final TextView pickVisitorMoneylineTV;

    @NonNull
    public final RelativeLayout pickVisitorSpreadBarRL;

    @NonNull
    public final TextView pickVisitorSpreadPercentTV;

    @NonNull
    public final TextView pickVisitorSpreadTV;

    @NonNull
    public final LinearLayout picksHolderLL;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Many parameters share a type in long runs, so two swapped arguments in bind's call would
     * still compile and bind the wrong views. The order here and in that call must match field for
     * field.
     */
    private FragmentEventOddsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout expertPicksLL, @NonNull LinearLayout holderLL,
            @NonNull RelativeLayout oddsRL, @NonNull RelativeLayout pickHomeMoneylineBarRL,
            @NonNull TextView pickHomeMoneylinePercentTV, @NonNull TextView pickHomeMoneylineTV,
            @NonNull RelativeLayout pickHomeSpreadBarRL,
            @NonNull TextView pickHomeSpreadPercentTV, @NonNull TextView pickHomeSpreadTV,
            @NonNull LinearLayout pickMoneylineLL,
            @NonNull RelativeLayout pickOverTotalBarRL,
            @NonNull TextView pickOverTotalPercentTV, @NonNull TextView pickOverTotalTV,
            @NonNull LinearLayout pickSpreadLL, @NonNull LinearLayout pickTotalLL,
            @NonNull RelativeLayout pickUnderTotalBarRL,
            @NonNull TextView pickUnderTotalPercentTV, @NonNull TextView pickUnderTotalTV,
            @NonNull RelativeLayout pickVisitorMoneylineBarRL,
            @NonNull TextView pickVisitorMoneylinePercentTV,
            @NonNull TextView pickVisitorMoneylineTV,
            @NonNull RelativeLayout pickVisitorSpreadBarRL,
            @NonNull TextView pickVisitorSpreadPercentTV, @NonNull TextView pickVisitorSpreadTV,
            @NonNull LinearLayout picksHolderLL, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.expertPicksLL = expertPicksLL;
        this.holderLL = holderLL;
        this.oddsRL = oddsRL;
        this.pickHomeMoneylineBarRL = pickHomeMoneylineBarRL;
        this.pickHomeMoneylinePercentTV = pickHomeMoneylinePercentTV;
        this.pickHomeMoneylineTV = pickHomeMoneylineTV;
        this.pickHomeSpreadBarRL = pickHomeSpreadBarRL;
        this.pickHomeSpreadPercentTV = pickHomeSpreadPercentTV;
        this.pickHomeSpreadTV = pickHomeSpreadTV;
        this.pickMoneylineLL = pickMoneylineLL;
        this.pickOverTotalBarRL = pickOverTotalBarRL;
        this.pickOverTotalPercentTV = pickOverTotalPercentTV;
        this.pickOverTotalTV = pickOverTotalTV;
        this.pickSpreadLL = pickSpreadLL;
        this.pickTotalLL = pickTotalLL;
        this.pickUnderTotalBarRL = pickUnderTotalBarRL;
        this.pickUnderTotalPercentTV = pickUnderTotalPercentTV;
        this.pickUnderTotalTV = pickUnderTotalTV;
        this.pickVisitorMoneylineBarRL = pickVisitorMoneylineBarRL;
        this.pickVisitorMoneylinePercentTV = pickVisitorMoneylinePercentTV;
        this.pickVisitorMoneylineTV = pickVisitorMoneylineTV;
        this.pickVisitorSpreadBarRL = pickVisitorSpreadBarRL;
        this.pickVisitorSpreadPercentTV = pickVisitorSpreadPercentTV;
        this.pickVisitorSpreadTV = pickVisitorSpreadTV;
        this.picksHolderLL = picksHolderLL;
        this.scrollView = scrollView;
    }

    /**
     * Overrides getRoot with the narrower LinearLayout return type, so callers need no cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventOddsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root's XML width and height give it no layout params;
        // whoever adds it later decides them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventOddsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, parent lets the inflater build fitting layout params, while the false keeps
        // it from attaching. addView below attaches only on request and fails with a
        // NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.fragment_event_odds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventOddsBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the shared error below
        int id;
        missingId: {
        id = R.id.expertPicksLL;
        // findChildViewById looks only at rootView's descendants and returns null when none has
        // this ID, which is what every check below tests.
        LinearLayout expertPicksLL = ViewBindings.findChildViewById(rootView, id);
        if (expertPicksLL == null) {
          break missingId;
        }

        // Unlike the live stats binding, this cast comes after the first lookup. A root that is
        // not a LinearLayout throws ClassCastException here, unless expertPicksLL was already
        // missing and the NullPointerException came first.
        LinearLayout holderLL = (LinearLayout) rootView;

        id = R.id.oddsRL;
        RelativeLayout oddsRL = ViewBindings.findChildViewById(rootView, id);
        if (oddsRL == null) {
          break missingId;
        }

        // Each pick side is three lookups in the same pattern: bar RelativeLayout, percent
        // TextView, then label TextView. All three are searched from rootView rather than from a
        // section holder.
        id = R.id.pickHomeMoneylineBarRL;
        RelativeLayout pickHomeMoneylineBarRL = ViewBindings.findChildViewById(rootView, id);
        if (pickHomeMoneylineBarRL == null) {
          break missingId;
        }

        id = R.id.pickHomeMoneylinePercentTV;
        TextView pickHomeMoneylinePercentTV = ViewBindings.findChildViewById(rootView, id);
        if (pickHomeMoneylinePercentTV == null) {
          break missingId;
        }

        id = R.id.pickHomeMoneylineTV;
        TextView pickHomeMoneylineTV = ViewBindings.findChildViewById(rootView, id);
        if (pickHomeMoneylineTV == null) {
          break missingId;
        }

        id = R.id.pickHomeSpreadBarRL;
        RelativeLayout pickHomeSpreadBarRL = ViewBindings.findChildViewById(rootView, id);
        if (pickHomeSpreadBarRL == null) {
          break missingId;
        }

        id = R.id.pickHomeSpreadPercentTV;
        TextView pickHomeSpreadPercentTV = ViewBindings.findChildViewById(rootView, id);
        if (pickHomeSpreadPercentTV == null) {
          break missingId;
        }

        id = R.id.pickHomeSpreadTV;
        TextView pickHomeSpreadTV = ViewBindings.findChildViewById(rootView, id);
        if (pickHomeSpreadTV == null) {
          break missingId;
        }

        // Section holders are found in field order, interleaved with the rows. Each row lookup
        // stands on its own, and none depends on a holder being found first.
        id = R.id.pickMoneylineLL;
        LinearLayout pickMoneylineLL = ViewBindings.findChildViewById(rootView, id);
        if (pickMoneylineLL == null) {
          break missingId;
        }

        id = R.id.pickOverTotalBarRL;
        RelativeLayout pickOverTotalBarRL = ViewBindings.findChildViewById(rootView, id);
        if (pickOverTotalBarRL == null) {
          break missingId;
        }

        id = R.id.pickOverTotalPercentTV;
        TextView pickOverTotalPercentTV = ViewBindings.findChildViewById(rootView, id);
        if (pickOverTotalPercentTV == null) {
          break missingId;
        }

        id = R.id.pickOverTotalTV;
        TextView pickOverTotalTV = ViewBindings.findChildViewById(rootView, id);
        if (pickOverTotalTV == null) {
          break missingId;
        }

        id = R.id.pickSpreadLL;
        LinearLayout pickSpreadLL = ViewBindings.findChildViewById(rootView, id);
        if (pickSpreadLL == null) {
          break missingId;
        }

        id = R.id.pickTotalLL;
        LinearLayout pickTotalLL = ViewBindings.findChildViewById(rootView, id);
        if (pickTotalLL == null) {
          break missingId;
        }

        id = R.id.pickUnderTotalBarRL;
        RelativeLayout pickUnderTotalBarRL = ViewBindings.findChildViewById(rootView, id);
        if (pickUnderTotalBarRL == null) {
          break missingId;
        }

        id = R.id.pickUnderTotalPercentTV;
        TextView pickUnderTotalPercentTV = ViewBindings.findChildViewById(rootView, id);
        if (pickUnderTotalPercentTV == null) {
          break missingId;
        }

        id = R.id.pickUnderTotalTV;
        TextView pickUnderTotalTV = ViewBindings.findChildViewById(rootView, id);
        if (pickUnderTotalTV == null) {
          break missingId;
        }

        // Visitor sides follow the same three-step pattern as the home sides. A view under any of
        // these IDs that is not the declared type throws ClassCastException on assignment.
        id = R.id.pickVisitorMoneylineBarRL;
        RelativeLayout pickVisitorMoneylineBarRL = ViewBindings.findChildViewById(rootView, id);
        if (pickVisitorMoneylineBarRL == null) {
          break missingId;
        }

        id = R.id.pickVisitorMoneylinePercentTV;
        TextView pickVisitorMoneylinePercentTV = ViewBindings.findChildViewById(rootView, id);
        if (pickVisitorMoneylinePercentTV == null) {
          break missingId;
        }

        id = R.id.pickVisitorMoneylineTV;
        TextView pickVisitorMoneylineTV = ViewBindings.findChildViewById(rootView, id);
        if (pickVisitorMoneylineTV == null) {
          break missingId;
        }

        id = R.id.pickVisitorSpreadBarRL;
        RelativeLayout pickVisitorSpreadBarRL = ViewBindings.findChildViewById(rootView, id);
        if (pickVisitorSpreadBarRL == null) {
          break missingId;
        }

        id = R.id.pickVisitorSpreadPercentTV;
        TextView pickVisitorSpreadPercentTV = ViewBindings.findChildViewById(rootView, id);
        if (pickVisitorSpreadPercentTV == null) {
          break missingId;
        }

        id = R.id.pickVisitorSpreadTV;
        TextView pickVisitorSpreadTV = ViewBindings.findChildViewById(rootView, id);
        if (pickVisitorSpreadTV == null) {
          break missingId;
        }

        // picksHolderLL and scrollView close the sequence, so a layout missing only these still
        // runs every earlier lookup before failing.
        id = R.id.picksHolderLL;
        LinearLayout picksHolderLL = ViewBindings.findChildViewById(rootView, id);
        if (picksHolderLL == null) {
          break missingId;
        }

        id = R.id.scrollView;
        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
          break missingId;
        }

        // Arguments must follow the constructor's parameter order exactly. rootView is cast again
        // here, so the root field and holderLL are one object.
        return new FragmentEventOddsBinding((LinearLayout) rootView, expertPicksLL, holderLL,
            oddsRL, pickHomeMoneylineBarRL, pickHomeMoneylinePercentTV, pickHomeMoneylineTV,
            pickHomeSpreadBarRL, pickHomeSpreadPercentTV, pickHomeSpreadTV, pickMoneylineLL,
            pickOverTotalBarRL, pickOverTotalPercentTV, pickOverTotalTV, pickSpreadLL, pickTotalLL,
            pickUnderTotalBarRL, pickUnderTotalPercentTV, pickUnderTotalTV,
            pickVisitorMoneylineBarRL, pickVisitorMoneylinePercentTV, pickVisitorMoneylineTV,
            pickVisitorSpreadBarRL, pickVisitorSpreadPercentTV, pickVisitorSpreadTV, picksHolderLL,
            scrollView);
        }
        // For example, with pickSpreadLL and pickTotalLL both absent, the pickSpreadLL check
        // breaks first and id holds R.id.pickSpreadLL. The message then names only that view,
        // using the full package:type/name string that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
