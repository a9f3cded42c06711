/*
 * Binds the nav_header_main layout, a LinearLayout root holding one required ImageView and one
 * required TextView. inflate builds the tree and hands it to bind, which looks up each view by ID.
 * bind returns a binding only when both exist, and otherwise throws with the name of the first one
 * missing.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

/**
 * A wrapper around {@code R.layout.nav_header_main}.
 */
public final class NavHeaderMainBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * Exposed by getRoot as a LinearLayout, matching the cast made in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    private NavHeaderMainBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imageView,
            @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.nav_header_main, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and the parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // imageView is checked first, so if both views are missing the error names imageView.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout or one of its subclasses throws ClassCastException
            // here.
            return new NavHeaderMainBinding((LinearLayout) rootView, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
