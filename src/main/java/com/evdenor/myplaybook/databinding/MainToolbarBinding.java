/*
 * Gives typed access to the views of the main_toolbar layout, whose root is an AppBarLayout.
 * Callers either inflate the layout through one of the inflate methods, which both end in bind, or
 * pass an already inflated view to bind directly. bind resolves the logo image and the toolbar by
 * ID and builds an instance only when both are present. The fields are final, so an instance keeps
 * the views found at bind time.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A wrapper around {@code R.layout.main_toolbar}.
 */
public final class MainToolbarBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind uses the root view itself for this field instead of
     * looking up a child.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    private final AppBarLayout rootView;

    private MainToolbarBinding(
            @NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView logoIv,
            @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.logoIv = logoIv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainToolbarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent with false lets the inflater take layout parameters from it without
        // attaching. Attaching is done below only when asked for, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.main_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainToolbarBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not an AppBarLayout fails with
        // ClassCastException rather than a missing-ID error.
        AppBarLayout appBarLayout = (AppBarLayout) rootView;

        int id;
        missingId:
        {
            // id is set before each lookup so that, after a break, it still names the view that
            // was not found. Checks run in this order, so only the first missing view is reported.
            id = R.id.logo_iv;
            ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
            if (logoIv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new MainToolbarBinding((AppBarLayout) rootView, appBarLayout, logoIv, toolbar);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
