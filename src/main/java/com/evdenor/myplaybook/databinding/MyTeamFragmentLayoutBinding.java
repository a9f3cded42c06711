/*
 * Wraps the my_team_fragment_layout view tree, whose root is a RelativeLayout, and exposes its
 * thirteen required child views as final typed fields. inflate creates the tree and hands its root
 * to bind, and bind can also be called on a tree inflated elsewhere. bind looks up each child by
 * ID in a fixed order and returns an instance only after all of them are found. Otherwise it
 * throws NullPointerException naming the first ID that was absent.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.ui.PassThroughScrollView;

/**
 * A wrapper around {@code R.layout.my_team_fragment_layout}.
 */
public final class MyTeamFragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final ListView dashboardListView;

    @NonNull
    public final RelativeLayout dashboardListViewRl;

    @NonNull
    public final Button dwBtn;

    @NonNull
    public final RelativeLayout errorRl;

    @NonNull
    public final TextView errorTeamTv;

    @NonNull
    public final TextView errorTv;

    @NonNull
    public final HorizontalScrollView horizontalScrollview;

    @NonNull
    public final Button importAgainBtn;

    @NonNull
    public final LinearLayout playerNameLl;

    @NonNull
    public final RelativeLayout sideBack;

    @NonNull
    public final RelativeLayout sideBackShadow;

    /**
     * bind only checks that a view with the side_scroller ID exists and assigns it. The layout
     * must therefore declare PassThroughScrollView or a subclass for that ID, or the assignment
     * fails with ClassCastException.
     */
    @NonNull
    public final PassThroughScrollView sideScroller;

    @NonNull
    public final TextView weekTv;

    /**
     * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    private MyTeamFragmentLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ListView dashboardListView,
            @NonNull RelativeLayout dashboardListViewRl,
            @NonNull Button dwBtn,
            @NonNull RelativeLayout errorRl,
            @NonNull TextView errorTeamTv,
            @NonNull TextView errorTv,
            @NonNull HorizontalScrollView horizontalScrollview,
            @NonNull Button importAgainBtn,
            @NonNull LinearLayout playerNameLl,
            @NonNull RelativeLayout sideBack,
            @NonNull RelativeLayout sideBackShadow,
            @NonNull PassThroughScrollView sideScroller,
            @NonNull TextView weekTv
    ) {
        this.rootView = rootView;
        this.dashboardListView = dashboardListView;
        this.dashboardListViewRl = dashboardListViewRl;
        this.dwBtn = dwBtn;
        this.errorRl = errorRl;
        this.errorTeamTv = errorTeamTv;
        this.errorTv = errorTv;
        this.horizontalScrollview = horizontalScrollview;
        this.importAgainBtn = importAgainBtn;
        this.playerNameLl = playerNameLl;
        this.sideBack = sideBack;
        this.sideBackShadow = sideBackShadow;
        this.sideScroller = sideScroller;
        this.weekTv = weekTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyTeamFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyTeamFragmentLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is never told to attach, so the same root reaches bind whether or not it is
        // added to the parent below.
        View root = inflater.inflate(R.layout.my_team_fragment_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyTeamFragmentLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that after a break it identifies the missing
        // view for the error message.
        int id;
        // The labeled block is a single exit for every failed lookup: any break skips the
        // constructor call and falls through to the throw.
        missingId:
        {
            // Lookups run in this order; if several views are missing, only the first in this
            // order is reported, starting with dashboard_list_view.
            id = R.id.dashboard_list_view;
            ListView dashboardListView = ViewBindings.findChildViewById(rootView, id);
            if (dashboardListView == null) {
                break missingId;
            }

            id = R.id.dashboard_list_view_rl;
            RelativeLayout dashboardListViewRl = ViewBindings.findChildViewById(rootView, id);
            if (dashboardListViewRl == null) {
                break missingId;
            }

            id = R.id.dw_btn;
            Button dwBtn = ViewBindings.findChildViewById(rootView, id);
            if (dwBtn == null) {
                break missingId;
            }

            id = R.id.error_rl;
            RelativeLayout errorRl = ViewBindings.findChildViewById(rootView, id);
            if (errorRl == null) {
                break missingId;
            }

            id = R.id.error_team_tv;
            TextView errorTeamTv = ViewBindings.findChildViewById(rootView, id);
            if (errorTeamTv == null) {
                break missingId;
            }

            id = R.id.error_tv;
            TextView errorTv = ViewBindings.findChildViewById(rootView, id);
            if (errorTv == null) {
                break missingId;
            }

            id = R.id.horizontal_scrollview;
            // Each result type is inferred from the variable. A view whose ID matches but whose
            // class differs fails with ClassCastException instead of reaching the null check.
            HorizontalScrollView horizontalScrollview = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollview == null) {
                break missingId;
            }

            id = R.id.import_again_btn;
            Button importAgainBtn = ViewBindings.findChildViewById(rootView, id);
            if (importAgainBtn == null) {
                break missingId;
            }

            id = R.id.player_name_ll;
            LinearLayout playerNameLl = ViewBindings.findChildViewById(rootView, id);
            if (playerNameLl == null) {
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

            id = R.id.week_tv;
            TextView weekTv = ViewBindings.findChildViewById(rootView, id);
            if (weekTv == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all lookups succeed, so a wrong root
            // type surfaces here, after the ID checks, not before them.
            return new MyTeamFragmentLayoutBinding((RelativeLayout) rootView, dashboardListView,
                    dashboardListViewRl, dwBtn, errorRl, errorTeamTv, errorTv, horizontalScrollview,
                    importAgainBtn, playerNameLl, sideBack, sideBackShadow, sideScroller, weekTv);
        }
        // For example, if error_tv were absent, id would still hold R.id.error_tv and the message
        // would end with its package:id/error_tv name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
