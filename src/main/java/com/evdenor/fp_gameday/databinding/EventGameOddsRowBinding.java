/*
 * Binds the event_game_odds_row layout: a LinearLayout root with one required RelativeLayout
 * child, oddsRL, found by id in bind. The inflate overloads inflate without attaching, optionally
 * add the row to a parent, then call bind.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class EventGameOddsRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout oddsRL;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after oddsRL was found.
     */
    private EventGameOddsRowBinding(@NonNull LinearLayout rootView2, @NonNull RelativeLayout oddsRL2) {
        this.rootView = rootView2;
        this.oddsRL = oddsRL2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EventGameOddsRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a row not attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventGameOddsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_game_odds_row, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventGameOddsRowBinding bind(@NonNull View rootView2) {
        // Searches the root's children for oddsRL and gets null if it is absent.
        RelativeLayout oddsRL2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.oddsRL);
        if (oddsRL2 != null) {
            // The root cast requires a LinearLayout; any other root type throws a
            // ClassCastException.
            return new EventGameOddsRowBinding((LinearLayout) rootView2, oddsRL2);
        }
        // Reached only when oddsRL is absent, so the message always names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.oddsRL)));
    }
}
