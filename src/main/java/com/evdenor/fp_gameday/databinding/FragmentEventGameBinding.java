/*
 * Gives typed access to the fragment_event_game layout. inflate builds the tree and hands its root
 * to bind, which casts the root to a LinearLayout, finds the one required child RecyclerView by ID
 * and builds the instance, or throws a NullPointerException naming the missing ID. holderLL and
 * getRoot() return the same root object.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_event_game}.
 */
public final class FragmentEventGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a looked-up child: bind fills it with the root view itself, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout holderLL;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentEventGameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout holderLL,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.holderLL = holderLL;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is attached by addView below, and
        // only when asked, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_event_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventGameBinding bind(@NonNull View rootView) {
        LinearLayout holderLL = (LinearLayout) rootView;

        // Each missing child breaks out to the shared error below
        int id;
        missingId: {
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        return new FragmentEventGameBinding((LinearLayout) rootView, holderLL, recyclerView);
        }
        // id still holds the ID whose lookup failed, turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
