/*
 * Holds typed references to the views of the app_bar_main layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate method builds the layout and hands its root
 * to bind. Bind looks up eighteen child views by id in a fixed order, stops at the first one that
 * is absent and throws an exception naming that id. Only bind calls the private constructor, so
 * every instance has all nineteen fields filled with non-null views from one view tree, and the
 * fields never change afterwards.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.evdenor.myplaybook.R;

public final class AppBarMainBinding implements ViewBinding {
    /**
     * The view that inflate produced or that was passed to bind; it stays private and is reached
     * only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout adHolder;

    /**
     * Typed as the AHBottomNavigation library view, so the view under bottom_navigation must be
     * that class or a subclass, otherwise the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AHBottomNavigation bottomNavigation;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView importIv;

    @NonNull
    public final Button importTeamBtn;

    @NonNull
    public final ImageView invalidInfoIcon;

    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final RelativeLayout playerTeamRl;

    @NonNull
    public final Button teamDropBtn;

    @NonNull
    public final LinearLayout teamHolder;

    @NonNull
    public final LinearLayout teamLv;

    @NonNull
    public final ImageView teamNameBarIv;

    @NonNull
    public final TextView teamNameBarTv;

    @NonNull
    public final LinearLayout teamOverLl;

    @NonNull
    public final RelativeLayout teamOverRl;

    @NonNull
    public final ScrollView teamOverSv;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so a framework toolbar
     * under this id would fail the typed lookup in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarLeftIcon;

    /**
     * Private, so bind is the only way to get an instance; it receives views that bind has already
     * checked for null, and it only stores them.
     */
    private AppBarMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adHolder,
            @NonNull AHBottomNavigation bottomNavigation, @NonNull RelativeLayout container,
            @NonNull ImageView importIv, @NonNull Button importTeamBtn,
            @NonNull ImageView invalidInfoIcon, @NonNull ImageView logoIv,
            @NonNull RelativeLayout playerTeamRl, @NonNull Button teamDropBtn,
            @NonNull LinearLayout teamHolder, @NonNull LinearLayout teamLv,
            @NonNull ImageView teamNameBarIv, @NonNull TextView teamNameBarTv,
            @NonNull LinearLayout teamOverLl, @NonNull RelativeLayout teamOverRl,
            @NonNull ScrollView teamOverSv, @NonNull Toolbar toolbar,
            @NonNull ImageView toolbarLeftIcon) {
        this.rootView = rootView;
        this.adHolder = adHolder;
        this.bottomNavigation = bottomNavigation;
        this.container = container;
        this.importIv = importIv;
        this.importTeamBtn = importTeamBtn;
        this.invalidInfoIcon = invalidInfoIcon;
        this.logoIv = logoIv;
        this.playerTeamRl = playerTeamRl;
        this.teamDropBtn = teamDropBtn;
        this.teamHolder = teamHolder;
        this.teamLv = teamLv;
        this.teamNameBarIv = teamNameBarIv;
        this.teamNameBarTv = teamNameBarTv;
        this.teamOverLl = teamOverLl;
        this.teamOverRl = teamOverRl;
        this.teamOverSv = teamOverSv;
        this.toolbar = toolbar;
        this.toolbarLeftIcon = toolbarLeftIcon;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, which bind guarantees
     * by casting the root before it constructs the binding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has nothing to build layout params from, and the
     * root's layout_ attributes are not applied until a caller adds it to a container.
     */
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can create matching layout params; attaching is
        // done separately so that bind always gets the layout's own root rather than the parent,
        // which the inflater returns when it attaches the view itself.
        View root = inflater.inflate(R.layout.app_bar_main, parent, false);
        // When attachToParent is true, parent must not be null: addView is called on it directly,
        // and a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarMainBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // Each lookup sets id before searching and breaks out of this block on null, and reaching
        // the end means every view was found. For example, if ad_holder and bottom_navigation are
        // found but container is absent, id is R.id.container at the break and the fifteen lookups
        // after it are never made.
        missingId: {
            id = R.id.ad_holder;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment; a view of another class under this id raises ClassCastException instead
            // of a null break.
            RelativeLayout adHolder = ViewBindings.findChildViewById(rootView, id);
            if (adHolder == null) {
                break missingId;
            }

            id = R.id.bottom_navigation;
            AHBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.import_iv;
            ImageView importIv = ViewBindings.findChildViewById(rootView, id);
            if (importIv == null) {
                break missingId;
            }

            id = R.id.import_team_btn;
            Button importTeamBtn = ViewBindings.findChildViewById(rootView, id);
            if (importTeamBtn == null) {
                break missingId;
            }

            id = R.id.invalid_info_icon;
            ImageView invalidInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (invalidInfoIcon == null) {
                break missingId;
            }

            id = R.id.logo_iv;
            ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
            if (logoIv == null) {
                break missingId;
            }

            id = R.id.player_team_rl;
            RelativeLayout playerTeamRl = ViewBindings.findChildViewById(rootView, id);
            if (playerTeamRl == null) {
                break missingId;
            }

            id = R.id.team_drop_btn;
            Button teamDropBtn = ViewBindings.findChildViewById(rootView, id);
            if (teamDropBtn == null) {
                break missingId;
            }

            id = R.id.team_holder;
            LinearLayout teamHolder = ViewBindings.findChildViewById(rootView, id);
            if (teamHolder == null) {
                break missingId;
            }

            id = R.id.team_lv;
            LinearLayout teamLv = ViewBindings.findChildViewById(rootView, id);
            if (teamLv == null) {
                break missingId;
            }

            id = R.id.team_name_bar_iv;
            ImageView teamNameBarIv = ViewBindings.findChildViewById(rootView, id);
            if (teamNameBarIv == null) {
                break missingId;
            }

            id = R.id.team_name_bar_tv;
            TextView teamNameBarTv = ViewBindings.findChildViewById(rootView, id);
            if (teamNameBarTv == null) {
                break missingId;
            }

            id = R.id.team_over_ll;
            LinearLayout teamOverLl = ViewBindings.findChildViewById(rootView, id);
            if (teamOverLl == null) {
                break missingId;
            }

            id = R.id.team_over_rl;
            RelativeLayout teamOverRl = ViewBindings.findChildViewById(rootView, id);
            if (teamOverRl == null) {
                break missingId;
            }

            id = R.id.team_over_sv;
            ScrollView teamOverSv = ViewBindings.findChildViewById(rootView, id);
            if (teamOverSv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_left_icon;
            ImageView toolbarLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLeftIcon == null) {
                break missingId;
            }

            // The root cast runs only after all eighteen lookups succeed, so a root that is not a
            // RelativeLayout raises ClassCastException here rather than the missing-view
            // exception.
            return new AppBarMainBinding((RelativeLayout) rootView, adHolder, bottomNavigation,
                    container, importIv, importTeamBtn, invalidInfoIcon, logoIv, playerTeamRl,
                    teamDropBtn, teamHolder, teamLv, teamNameBarIv, teamNameBarTv, teamOverLl,
                    teamOverRl, teamOverSv, toolbar, toolbarLeftIcon);
        }
        // getResourceName returns the full name, so a missing toolbar gives "Missing required view
        // with ID: com.evdenor.myplaybook:id/toolbar".
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view ends in this single throw, so at most one id is reported per call
        // even when several are absent, and bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
