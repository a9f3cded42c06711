/*
 * Binds the views of the activity_gameday_page_holder layout, including a CustomViewPager, to
 * typed fields on a LinearLayout root. Both inflate overloads end in bind, which looks up six
 * child views in a fixed order. bind either returns a binding holding all of them or throws a
 * NullPointerException naming the first missing id.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;
import com.evdenor.fp_gameday.ui.CustomViewPager;

public final class ActivityGamedayPageHolderBinding implements ViewBinding {
    @NonNull
    public final ImageView closeIV;

    @NonNull
    public final TextView gamedayTitleTV;

    @NonNull
    public final RelativeLayout mainContainer;

    @NonNull
    public final RelativeLayout mainHolder;

    /**
     * Returned by getRoot. Unlike the child fields it is not found by id; it is the view handed to
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout topDividerLine;

    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Called only from bind, once each lookup has succeeded.
     */
    private ActivityGamedayPageHolderBinding(@NonNull LinearLayout rootView2, @NonNull ImageView closeIV2,
            @NonNull TextView gamedayTitleTV2, @NonNull RelativeLayout mainContainer2,
            @NonNull RelativeLayout mainHolder2, @NonNull RelativeLayout topDividerLine2,
            @NonNull CustomViewPager viewPager2) {
        this.rootView = rootView2;
        this.closeIV = closeIV2;
        this.gamedayTitleTV = gamedayTitleTV2;
        this.mainContainer = mainContainer2;
        this.mainHolder = mainHolder2;
        this.topDividerLine = topDividerLine2;
        this.viewPager = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGamedayPageHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGamedayPageHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only supplies layout params.
        // Attaching, when asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.activity_gameday_page_holder, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGamedayPageHolderBinding bind(@NonNull View rootView2) {
        // id of the view currently looked up; named in the error if it is missing
        int id = R.id.closeIV;
        // Each lookup runs only if the one before it found its view. The first missing view stops
        // the chain and leaves id pointing at it.
        ImageView closeIV2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (closeIV2 != null) {
            id = R.id.gamedayTitleTV;
            TextView gamedayTitleTV2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
            if (gamedayTitleTV2 != null) {
                id = R.id.main_container;
                RelativeLayout mainContainer2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id);
                if (mainContainer2 != null) {
                    id = R.id.mainHolder;
                    RelativeLayout mainHolder2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id);
                    if (mainHolder2 != null) {
                        id = R.id.topDividerLine;
                        RelativeLayout topDividerLine2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id);
                        if (topDividerLine2 != null) {
                            id = R.id.viewPager;
                            // The cast requires the viewPager id to name a CustomViewPager in the
                            // layout; any other view type throws a ClassCastException.
                            CustomViewPager viewPager2 = (CustomViewPager) ViewBindings.findChildViewById(rootView2, id);
                            if (viewPager2 != null) {
                                // The root must be a LinearLayout; otherwise this cast throws a
                                // ClassCastException even after every child was found.
                                return new ActivityGamedayPageHolderBinding((LinearLayout) rootView2, closeIV2, gamedayTitleTV2, mainContainer2, mainHolder2, topDividerLine2, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id looked up, which is the one that returned null. For example, a
        // missing topDividerLine puts its resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
