/*
 * Binds the event_game_box_score_row layout, whose RelativeLayout root is exposed both as the root
 * and as holderRL. Its one required child, innerHolder, is found by id in bind, which both inflate
 * overloads call.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class EventGameBoxScoreRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout holderRL;

    @NonNull
    public final RelativeLayout innerHolder;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * When bind builds the binding, rootView2 and holderRL2 are the same view.
     */
    private EventGameBoxScoreRowBinding(@NonNull RelativeLayout rootView2, @NonNull RelativeLayout holderRL2, @NonNull RelativeLayout innerHolder2) {
        this.rootView = rootView2;
        this.holderRL = holderRL2;
        this.innerHolder = innerHolder2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EventGameBoxScoreRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventGameBoxScoreRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_game_box_score_row, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventGameBoxScoreRowBinding bind(@NonNull View rootView2) {
        // holderRL is the root itself, cast rather than looked up, so it can never be reported
        // missing. A root that is not a RelativeLayout throws a ClassCastException here.
        RelativeLayout holderRL2 = (RelativeLayout) rootView2;
        RelativeLayout innerHolder2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.innerHolder);
        if (innerHolder2 != null) {
            return new EventGameBoxScoreRowBinding((RelativeLayout) rootView2, holderRL2, innerHolder2);
        }
        // Only innerHolder is checked, so this message always names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.innerHolder)));
    }
}
