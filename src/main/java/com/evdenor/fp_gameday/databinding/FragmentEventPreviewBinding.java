/*
 * Binds the fragment_event_preview layout: inflate or bind wraps the root LinearLayout, and the
 * constructor looks up every required child once and keeps it in a final field, so callers use the
 * fields instead of findViewById. A missing id fails at bind time with a NullPointerException that
 * names it. The pick views come in sets for each side of each bet (spread, total, moneyline): a
 * bar layout, a percent text and a value text.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * A view binding class for the layout {@code R.layout.fragment_event_preview}: the views of
 * fragment_event_odds plus the date and venue text, the "view stats" button and the team stats holder.
 */
public final class FragmentEventPreviewBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as holderLL.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up: the root LinearLayout itself is the holder.
     */
    @NonNull
    public final LinearLayout holderLL;

    @NonNull
    public final TextView dateLocationTV;

    @NonNull
    public final LinearLayout expertPicksLL;

    @NonNull
    public final RelativeLayout oddsRL;

    /**
     * Bar, percent text and value text of the home moneyline pick; the other pick fields repeat
     * this set for each side.
     */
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

    @NonNull
    public final LinearLayout teamStatsHolderLL;

    @NonNull
    public final Button viewStatsBtn;

    /**
     * Private: instances come only from bind, directly or through inflate.
     */
    private FragmentEventPreviewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.holderLL = rootView;
        // Each field's view type comes from its declaration: find's T is inferred there, so a view
        // of another class throws ClassCastException on assignment.
        this.dateLocationTV = find(rootView, R.id.dateLocationTV);
        this.expertPicksLL = find(rootView, R.id.expertPicksLL);
        this.oddsRL = find(rootView, R.id.oddsRL);
        this.pickHomeMoneylineBarRL = find(rootView, R.id.pickHomeMoneylineBarRL);
        this.pickHomeMoneylinePercentTV = find(rootView, R.id.pickHomeMoneylinePercentTV);
        this.pickHomeMoneylineTV = find(rootView, R.id.pickHomeMoneylineTV);
        this.pickHomeSpreadBarRL = find(rootView, R.id.pickHomeSpreadBarRL);
        this.pickHomeSpreadPercentTV = find(rootView, R.id.pickHomeSpreadPercentTV);
        this.pickHomeSpreadTV = find(rootView, R.id.pickHomeSpreadTV);
        this.pickMoneylineLL = find(rootView, R.id.pickMoneylineLL);
        this.pickOverTotalBarRL = find(rootView, R.id.pickOverTotalBarRL);
        this.pickOverTotalPercentTV = find(rootView, R.id.pickOverTotalPercentTV);
        this.pickOverTotalTV = find(rootView, R.id.pickOverTotalTV);
        this.pickSpreadLL = find(rootView, R.id.pickSpreadLL);
        this.pickTotalLL = find(rootView, R.id.pickTotalLL);
        this.pickUnderTotalBarRL = find(rootView, R.id.pickUnderTotalBarRL);
        this.pickUnderTotalPercentTV = find(rootView, R.id.pickUnderTotalPercentTV);
        this.pickUnderTotalTV = find(rootView, R.id.pickUnderTotalTV);
        this.pickVisitorMoneylineBarRL = find(rootView, R.id.pickVisitorMoneylineBarRL);
        this.pickVisitorMoneylinePercentTV = find(rootView, R.id.pickVisitorMoneylinePercentTV);
        this.pickVisitorMoneylineTV = find(rootView, R.id.pickVisitorMoneylineTV);
        this.pickVisitorSpreadBarRL = find(rootView, R.id.pickVisitorSpreadBarRL);
        this.pickVisitorSpreadPercentTV = find(rootView, R.id.pickVisitorSpreadPercentTV);
        this.pickVisitorSpreadTV = find(rootView, R.id.pickVisitorSpreadTV);
        this.picksHolderLL = find(rootView, R.id.picksHolderLL);
        this.scrollView = find(rootView, R.id.scrollView);
        this.teamStatsHolderLL = find(rootView, R.id.teamStatsHolderLL);
        this.viewStatsBtn = find(rootView, R.id.viewStatsBtn);
    }

    /** The child view with the id, or NullPointerException naming the missing id. */
    private static <T extends View> T find(View rootView, int id) {
        // Searches the root's descendants, not the root itself, which is why holderLL takes
        // rootView directly.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the int id into its resource name, so the message shows which
            // view the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, then adds the root itself when attachToParent is true;
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_event_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventPreviewBinding bind(@NonNull View rootView) {
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        return new FragmentEventPreviewBinding((LinearLayout) rootView);
    }
}
