/*
 * Binds the my_team_row_player layout, a RelativeLayout root with fourteen required children: ten
 * TextViews, a button, a player image and two RelativeLayouts. As in the other bindings, inflate
 * builds the tree and delegates to bind. bind resolves every child by ID in one fixed order and
 * constructs the binding only when all are found. A missing child makes bind throw
 * NullPointerException carrying the resource name of the first absent ID, so a layout edit that
 * drops or renames one of these IDs shows up on the first bind.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

/**
 * A wrapper around {@code R.layout.my_team_row_player}.
 */
public final class MyTeamRowPlayerBinding implements ViewBinding {
    @NonNull
    public final TextView ecrTv;

    @NonNull
    public final Button fullScheduleBtn;

    @NonNull
    public final RelativeLayout headerHolder;

    @NonNull
    public final TextView headerText;

    /**
     * holder is looked up by ID, unlike rootView, which is the view passed to bind.
     */
    @NonNull
    public final RelativeLayout holder;

    @NonNull
    public final TextView newsTv;

    @NonNull
    public final TextView oppDefPosTv;

    @NonNull
    public final TextView oppTimeTv;

    @NonNull
    public final TextView oppTv;

    @NonNull
    public final TextView paTv;

    @NonNull
    public final ImageView playerImage;

    @NonNull
    public final TextView playerNameTv;

    @NonNull
    public final TextView rosEcrTv;

    @NonNull
    public final TextView teamTv;

    /**
     * Returned by getRoot; typed RelativeLayout because bind casts the root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    private MyTeamRowPlayerBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView ecrTv,
            @NonNull Button fullScheduleBtn,
            @NonNull RelativeLayout headerHolder,
            @NonNull TextView headerText,
            @NonNull RelativeLayout holder,
            @NonNull TextView newsTv,
            @NonNull TextView oppDefPosTv,
            @NonNull TextView oppTimeTv,
            @NonNull TextView oppTv,
            @NonNull TextView paTv,
            @NonNull ImageView playerImage,
            @NonNull TextView playerNameTv,
            @NonNull TextView rosEcrTv,
            @NonNull TextView teamTv
    ) {
        this.rootView = rootView;
        this.ecrTv = ecrTv;
        this.fullScheduleBtn = fullScheduleBtn;
        this.headerHolder = headerHolder;
        this.headerText = headerText;
        this.holder = holder;
        this.newsTv = newsTv;
        this.oppDefPosTv = oppDefPosTv;
        this.oppTimeTv = oppTimeTv;
        this.oppTv = oppTv;
        this.paTv = paTv;
        this.playerImage = playerImage;
        this.playerNameTv = playerNameTv;
        this.rosEcrTv = rosEcrTv;
        this.teamTv = teamTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyTeamRowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is inflated without container layout parameters and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyTeamRowPlayerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is told never to attach; attaching happens below, so the returned binding
        // is built from this same root either way.
        View root = inflater.inflate(R.layout.my_team_row_player, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyTeamRowPlayerBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so a break leaves it on the first ID that failed.
        int id;
        missingId:
        {
            // Lookups follow this order. For example, with both news_tv and team_tv missing, the
            // error names only news_tv because its check comes first.
            id = R.id.ecr_tv;
            TextView ecrTv = ViewBindings.findChildViewById(rootView, id);
            if (ecrTv == null) {
                break missingId;
            }

            id = R.id.full_schedule_btn;
            Button fullScheduleBtn = ViewBindings.findChildViewById(rootView, id);
            if (fullScheduleBtn == null) {
                break missingId;
            }

            id = R.id.header_holder;
            RelativeLayout headerHolder = ViewBindings.findChildViewById(rootView, id);
            if (headerHolder == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.holder;
            RelativeLayout holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }

            id = R.id.news_tv;
            TextView newsTv = ViewBindings.findChildViewById(rootView, id);
            if (newsTv == null) {
                break missingId;
            }

            id = R.id.opp_def_pos_tv;
            TextView oppDefPosTv = ViewBindings.findChildViewById(rootView, id);
            if (oppDefPosTv == null) {
                break missingId;
            }

            id = R.id.opp_time_tv;
            TextView oppTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (oppTimeTv == null) {
                break missingId;
            }

            id = R.id.opp_tv;
            TextView oppTv = ViewBindings.findChildViewById(rootView, id);
            if (oppTv == null) {
                break missingId;
            }

            id = R.id.pa_tv;
            TextView paTv = ViewBindings.findChildViewById(rootView, id);
            if (paTv == null) {
                break missingId;
            }

            id = R.id.player_image;
            // A view found under player_image that is not an ImageView fails the inferred cast
            // with ClassCastException, not the null check.
            ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
            if (playerImage == null) {
                break missingId;
            }

            id = R.id.player_name_tv;
            TextView playerNameTv = ViewBindings.findChildViewById(rootView, id);
            if (playerNameTv == null) {
                break missingId;
            }

            id = R.id.ros_ecr_tv;
            TextView rosEcrTv = ViewBindings.findChildViewById(rootView, id);
            if (rosEcrTv == null) {
                break missingId;
            }

            id = R.id.team_tv;
            TextView teamTv = ViewBindings.findChildViewById(rootView, id);
            if (teamTv == null) {
                break missingId;
            }

            // Arguments must stay in the order of the constructor parameters. Ten of them are
            // TextViews, so swapping two of those would still compile but wire the wrong views to
            // the fields.
            return new MyTeamRowPlayerBinding((RelativeLayout) rootView, ecrTv, fullScheduleBtn,
                    headerHolder, headerText, holder, newsTv, oppDefPosTv, oppTimeTv, oppTv, paTv,
                    playerImage, playerNameTv, rosEcrTv, teamTv);
        }
        // getResourceName gives the full package:type/name form of the failed ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
