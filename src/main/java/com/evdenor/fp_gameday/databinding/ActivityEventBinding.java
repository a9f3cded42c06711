/*
 * Binds the views of the activity_event layout to typed fields so callers reach them without their
 * own lookups. The inflate overloads inflate the layout, optionally attach it to a parent, and
 * always finish in bind. bind finds each required child by id in a fixed order, checks it, and
 * builds the binding through the private constructor. If any view is missing, bind throws a
 * NullPointerException naming the first absent id, so it never returns a half-filled binding.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class ActivityEventBinding implements ViewBinding {
    @NonNull
    public final TextView homeScoreTV;

    @NonNull
    public final RelativeLayout innerHolder;

    @NonNull
    public final TextView liveGameClockTV;

    @NonNull
    public final RelativeLayout liveGameRL;

    @NonNull
    public final FrameLayout mainContainer;

    @NonNull
    public final RelativeLayout mainHolder;

    @NonNull
    public final RelativeLayout outerHolder;

    /**
     * The layout's top view, returned by getRoot. When bind builds the binding, it is the same
     * object as mainHolder.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitleTV;

    @NonNull
    public final TextView visitorScoreTV;

    private ActivityEventBinding(@NonNull RelativeLayout rootView2, @NonNull TextView homeScoreTV2,
            @NonNull RelativeLayout innerHolder2, @NonNull TextView liveGameClockTV2,
            @NonNull RelativeLayout liveGameRL2, @NonNull FrameLayout mainContainer2,
            @NonNull RelativeLayout mainHolder2, @NonNull RelativeLayout outerHolder2,
            @NonNull Toolbar toolbar2, @NonNull TextView toolbarTitleTV2, @NonNull TextView visitorScoreTV2) {
        this.rootView = rootView2;
        this.homeScoreTV = homeScoreTV2;
        this.innerHolder = innerHolder2;
        this.liveGameClockTV = liveGameClockTV2;
        this.liveGameRL = liveGameRL2;
        this.mainContainer = mainContainer2;
        this.mainHolder = mainHolder2;
        this.outerHolder = outerHolder2;
        this.toolbar = toolbar2;
        this.toolbarTitleTV = toolbarTitleTV2;
        this.visitorScoreTV = visitorScoreTV2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with no attaching, so the returned root has no parent and
        // the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the parent, when given, only supplies layout params for
        // the root. Attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_event, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView2 to be a RelativeLayout root. A root or child of another view type fails
     * its cast below with a ClassCastException.
     */
    @NonNull
    public static ActivityEventBinding bind(@NonNull View rootView2) {
        // id of the view currently looked up; named in the error if it is missing
        int id = R.id.homeScoreTV;
        // findChildViewById searches the root's children and returns null when none carries the
        // id. Each found view lets the next lookup run.
        TextView homeScoreTV2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (homeScoreTV2 != null) {
            id = R.id.innerHolder;
            RelativeLayout innerHolder2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id);
            if (innerHolder2 != null) {
                id = R.id.liveGameClockTV;
                TextView liveGameClockTV2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                if (liveGameClockTV2 != null) {
                    id = R.id.liveGameRL;
                    RelativeLayout liveGameRL2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id);
                    if (liveGameRL2 != null) {
                        id = R.id.main_container;
                        FrameLayout mainContainer2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
                        if (mainContainer2 != null) {
                            // mainHolder has no lookup: the root itself is taken as mainHolder. At
                            // this point id still holds main_container's value, and mainHolder can
                            // never be the view named as missing.
                            RelativeLayout mainHolder2 = (RelativeLayout) rootView2;
                            id = R.id.outerHolder;
                            RelativeLayout outerHolder2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id);
                            if (outerHolder2 != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, id);
                                if (toolbar2 != null) {
                                    id = R.id.toolbarTitleTV;
                                    TextView toolbarTitleTV2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                    if (toolbarTitleTV2 != null) {
                                        id = R.id.visitorScoreTV;
                                        TextView visitorScoreTV2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                        if (visitorScoreTV2 != null) {
                                            // mainHolder2 is passed twice, as rootView and as
                                            // mainHolder, so getRoot() and the mainHolder field
                                            // return the same view.
                                            return new ActivityEventBinding(mainHolder2, homeScoreTV2, innerHolder2, liveGameClockTV2, liveGameRL2, mainContainer2, mainHolder2, outerHolder2, toolbar2, toolbarTitleTV2, visitorScoreTV2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that lookup's id. For
        // example, a missing toolbar gives a message ending in the toolbar's resource name, in
        // getResourceName's package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
