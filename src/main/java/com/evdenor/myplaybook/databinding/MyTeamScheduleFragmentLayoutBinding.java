/*
 * Binds the my_team_schedule_fragment_layout view tree, a RelativeLayout root with eight required
 * children, among them three LinearLayouts, a HorizontalScrollView and a PassThroughScrollView.
 * inflate creates the tree and passes its root to bind, and bind may also be given a tree inflated
 * elsewhere. bind resolves the children by ID one after another and constructs the binding only
 * when every lookup succeeds. Otherwise it throws NullPointerException naming the first absent ID.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.ui.PassThroughScrollView;

/**
 * A wrapper around {@code R.layout.my_team_schedule_fragment_layout}.
 */
public final class MyTeamScheduleFragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout dashboardListViewRl;

    @NonNull
    public final HorizontalScrollView horizontalScrollview;

    @NonNull
    public final LinearLayout playerNameLl;

    @NonNull
    public final LinearLayout playerWeekLl;

    @NonNull
    public final RelativeLayout sideBack;

    @NonNull
    public final RelativeLayout sideBackShadow;

    /**
     * Declared as PassThroughScrollView, so the layout must use that class or a subclass for
     * side_scroller, or bind fails with ClassCastException.
     */
    @NonNull
    public final PassThroughScrollView sideScroller;

    @NonNull
    public final LinearLayout weekLl;

    /**
     * getRoot returns this object, which is the same view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    private MyTeamScheduleFragmentLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout dashboardListViewRl,
            @NonNull HorizontalScrollView horizontalScrollview,
            @NonNull LinearLayout playerNameLl,
            @NonNull LinearLayout playerWeekLl,
            @NonNull RelativeLayout sideBack,
            @NonNull RelativeLayout sideBackShadow,
            @NonNull PassThroughScrollView sideScroller,
            @NonNull LinearLayout weekLl
    ) {
        this.rootView = rootView;
        this.dashboardListViewRl = dashboardListViewRl;
        this.horizontalScrollview = horizontalScrollview;
        this.playerNameLl = playerNameLl;
        this.playerWeekLl = playerWeekLl;
        this.sideBack = sideBack;
        this.sideBackShadow = sideBackShadow;
        this.sideScroller = sideScroller;
        this.weekLl = weekLl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyTeamScheduleFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyTeamScheduleFragmentLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout parameters here; attaching is left to the check below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.my_team_schedule_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyTeamScheduleFragmentLayoutBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved, so after a break it still holds the one that came back
        // null.
        int id;
        // Every failed check breaks out of this block, skipping the return and reaching the throw.
        missingId:
        {
            // The check order decides which ID the error reports when more than one is missing.
            id = R.id.dashboard_list_view_rl;
            RelativeLayout dashboardListViewRl = ViewBindings.findChildViewById(rootView, id);
            if (dashboardListViewRl == null) {
                break missingId;
            }

            id = R.id.horizontal_scrollview;
            HorizontalScrollView horizontalScrollview = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollview == null) {
                break missingId;
            }

            id = R.id.player_name_ll;
            LinearLayout playerNameLl = ViewBindings.findChildViewById(rootView, id);
            if (playerNameLl == null) {
                break missingId;
            }

            id = R.id.player_week_ll;
            LinearLayout playerWeekLl = ViewBindings.findChildViewById(rootView, id);
            if (playerWeekLl == null) {
                break missingId;
            }

            id = R.id.side_back;
            RelativeLayout sideBack = ViewBindings.findChildViewById(rootView, id);
            if (sideBack == null) {
                break missingId;
            }

            id = R.id.side_back_shadow;
            RelativeLayout sideBackShadow = ViewBindings.findChildViewById(rootView, id);
            if (sideBackShadow == null) {
                break missingId;
            }

            id = R.id.side_scroller;
            PassThroughScrollView sideScroller = ViewBindings.findChildViewById(rootView, id);
            if (sideScroller == null) {
                break missingId;
            }

            id = R.id.week_ll;
            LinearLayout weekLl = ViewBindings.findChildViewById(rootView, id);
            if (weekLl == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, only after every
            // child lookup has succeeded.
            return new MyTeamScheduleFragmentLayoutBinding((RelativeLayout) rootView,
                    dashboardListViewRl, horizontalScrollview, playerNameLl, playerWeekLl, sideBack,
                    sideBackShadow, sideScroller, weekLl);
        }
        // For example, a layout lacking week_ll leaves id at R.id.week_ll, and the message ends
        // with that ID's package:id/week_ll name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
