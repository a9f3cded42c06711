/*
 * Binds the page_holder_fragment_layout tree, a RelativeLayout root containing a CustomViewPager.
 * bind takes the root itself as the holder view and looks up only viewpager by ID. A missing
 * viewpager is therefore the only ID failure it can report.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.CustomViewPager;
import com.evdenor.myplaybook.R;

/**
 * A wrapper around {@code R.layout.page_holder_fragment_layout}.
 */
public final class PageHolderFragmentLayoutBinding implements ViewBinding {
    /**
     * Same object as the root, because bind assigns the root view here instead of looking up a
     * child.
     */
    @NonNull
    public final RelativeLayout holder;

    @NonNull
    public final CustomViewPager viewpager;

    @NonNull
    private final RelativeLayout rootView;

    private PageHolderFragmentLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout holder,
            @NonNull CustomViewPager viewpager
    ) {
        this.rootView = rootView;
        this.holder = holder;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageHolderFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageHolderFragmentLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater does not attach, so attachToParent true needs a non-null parent for the
        // addView call below.
        View root = inflater.inflate(R.layout.page_holder_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageHolderFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This cast runs before the lookup, so a root that is not a RelativeLayout throws
            // ClassCastException even if viewpager is present.
            RelativeLayout holder = (RelativeLayout) rootView;

            id = R.id.viewpager;
            CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // holder is passed twice because it fills both rootView and the holder field.
            return new PageHolderFragmentLayoutBinding(holder, holder, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
