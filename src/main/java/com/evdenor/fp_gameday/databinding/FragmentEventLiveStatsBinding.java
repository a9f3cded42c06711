/*
 * Gives typed access to every required view of the fragment_event_live_stats layout through public
 * final fields. Both inflate methods create the tree from that layout and end in bind, which can
 * also wrap a tree inflated elsewhere. bind checks each child by ID in field order and keeps the
 * ID being checked in one local. It leaves a labeled block at the first view that is missing, so
 * one shared throw reports it. Home and visitor each get a name TextView, a record TextView and a
 * TeamLogoView, and the root doubles as holderLL.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;
import com.evdenor.fp_gameday.ui.TeamLogoView;

/**
 * A view binding class for the layout {@code R.layout.fragment_event_live_stats}.
 */
public final class FragmentEventLiveStatsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView and getRoot(); bind casts the root rather than searching for it.
     */
    @NonNull
    public final LinearLayout holderLL;

    @NonNull
    public final LinearLayout playerBoxScoreHolderLL;

    @NonNull
    public final LinearLayout playerBoxScoreInnerLL;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView statsHomeNameTV;

    @NonNull
    public final TextView statsHomeRecordTV;

    @NonNull
    public final TeamLogoView statsHomeTeamLogo;

    @NonNull
    public final LinearLayout statsLL;

    @NonNull
    public final TextView statsVisitorNameTV;

    @NonNull
    public final TextView statsVisitorRecordTV;

    @NonNull
    public final TeamLogoView statsVisitorTeamLogo;

    @NonNull
    public final RelativeLayout teamSelectorHolder;

    @NonNull
    public final TextView teamSelectorHome;

    @NonNull
    public final TextView teamSelectorVisitor;

    @NonNull
    public final LinearLayout teamStatsHolderLL;

    /**
     * Private, so bind is the only way to build an instance. bind calls this only after every
     * lookup has returned a view, so no field is ever null.
     */
    private FragmentEventLiveStatsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout holderLL, @NonNull LinearLayout playerBoxScoreHolderLL,
            @NonNull LinearLayout playerBoxScoreInnerLL, @NonNull ScrollView scrollView,
            @NonNull TextView statsHomeNameTV, @NonNull TextView statsHomeRecordTV,
            @NonNull TeamLogoView statsHomeTeamLogo, @NonNull LinearLayout statsLL,
            @NonNull TextView statsVisitorNameTV, @NonNull TextView statsVisitorRecordTV,
            @NonNull TeamLogoView statsVisitorTeamLogo, @NonNull RelativeLayout teamSelectorHolder,
            @NonNull TextView teamSelectorHome, @NonNull TextView teamSelectorVisitor,
            @NonNull LinearLayout teamStatsHolderLL) {
        this.rootView = rootView;
        this.holderLL = holderLL;
        this.playerBoxScoreHolderLL = playerBoxScoreHolderLL;
        this.playerBoxScoreInnerLL = playerBoxScoreInnerLL;
        this.scrollView = scrollView;
        this.statsHomeNameTV = statsHomeNameTV;
        this.statsHomeRecordTV = statsHomeRecordTV;
        this.statsHomeTeamLogo = statsHomeTeamLogo;
        this.statsLL = statsLL;
        this.statsVisitorNameTV = statsVisitorNameTV;
        this.statsVisitorRecordTV = statsVisitorRecordTV;
        this.statsVisitorTeamLogo = statsVisitorTeamLogo;
        this.teamSelectorHolder = teamSelectorHolder;
        this.teamSelectorHome = teamSelectorHome;
        this.teamSelectorVisitor = teamSelectorVisitor;
        this.teamStatsHolderLL = teamStatsHolderLL;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout width and height are not turned into
     * layout params and nothing is attached.
     */
    @NonNull
    public static FragmentEventLiveStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventLiveStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater only uses parent to build layout params.
        // Adding happens by hand below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_event_live_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventLiveStatsBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even if children are also missing.
        LinearLayout holderLL = (LinearLayout) rootView;

        // Each missing child breaks out to the shared error below
        int id;
        // The labeled block lets the single id local carry whichever ID failed out to the throw,
        // with no separate flag per view.
        missingId: {
        id = R.id.playerBoxScoreHolderLL;
        // findChildViewById searches below rootView and returns null when no view there has this
        // ID.
        LinearLayout playerBoxScoreHolderLL = ViewBindings.findChildViewById(rootView, id);
        if (playerBoxScoreHolderLL == null) {
          break missingId;
        }

        id = R.id.playerBoxScoreInnerLL;
        LinearLayout playerBoxScoreInnerLL = ViewBindings.findChildViewById(rootView, id);
        if (playerBoxScoreInnerLL == null) {
          break missingId;
        }

        id = R.id.scrollView;
        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
          break missingId;
        }

        id = R.id.statsHomeNameTV;
        TextView statsHomeNameTV = ViewBindings.findChildViewById(rootView, id);
        if (statsHomeNameTV == null) {
          break missingId;
        }

        id = R.id.statsHomeRecordTV;
        TextView statsHomeRecordTV = ViewBindings.findChildViewById(rootView, id);
        if (statsHomeRecordTV == null) {
          break missingId;
        }

        id = R.id.statsHomeTeamLogo;
        // The found view is cast to TeamLogoView on assignment. A view of another class under this
        // ID throws ClassCastException, not the missing-view error.
        TeamLogoView statsHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
        if (statsHomeTeamLogo == null) {
          break missingId;
        }

        id = R.id.statsLL;
        LinearLayout statsLL = ViewBindings.findChildViewById(rootView, id);
        if (statsLL == null) {
          break missingId;
        }

        id = R.id.statsVisitorNameTV;
        TextView statsVisitorNameTV = ViewBindings.findChildViewById(rootView, id);
        if (statsVisitorNameTV == null) {
          break missingId;
        }

        id = R.id.statsVisitorRecordTV;
        TextView statsVisitorRecordTV = ViewBindings.findChildViewById(rootView, id);
        if (statsVisitorRecordTV == null) {
          break missingId;
        }

        id = R.id.statsVisitorTeamLogo;
        TeamLogoView statsVisitorTeamLogo = ViewBindings.findChildViewById(rootView, id);
        if (statsVisitorTeamLogo == null) {
          break missingId;
        }

        // The two selector TextViews after this are searched from rootView, not from inside this
        // holder.
        id = R.id.teamSelectorHolder;
        RelativeLayout teamSelectorHolder = ViewBindings.findChildViewById(rootView, id);
        if (teamSelectorHolder == null) {
          break missingId;
        }

        id = R.id.teamSelectorHome;
        TextView teamSelectorHome = ViewBindings.findChildViewById(rootView, id);
        if (teamSelectorHome == null) {
          break missingId;
        }

        id = R.id.teamSelectorVisitor;
        TextView teamSelectorVisitor = ViewBindings.findChildViewById(rootView, id);
        if (teamSelectorVisitor == null) {
          break missingId;
        }

        id = R.id.teamStatsHolderLL;
        LinearLayout teamStatsHolderLL = ViewBindings.findChildViewById(rootView, id);
        if (teamStatsHolderLL == null) {
          break missingId;
        }

        // rootView is cast again for the root field, so holderLL and rootView end up as one
        // object.
        return new FragmentEventLiveStatsBinding((LinearLayout) rootView, holderLL,
            playerBoxScoreHolderLL, playerBoxScoreInnerLL, scrollView, statsHomeNameTV,
            statsHomeRecordTV, statsHomeTeamLogo, statsLL, statsVisitorNameTV, statsVisitorRecordTV,
            statsVisitorTeamLogo, teamSelectorHolder, teamSelectorHome, teamSelectorVisitor,
            teamStatsHolderLL);
        }
        // Only the first missing view is named. If statsLL and teamSelectorHome were both absent,
        // the statsLL check breaks first and id is R.id.statsLL. teamSelectorHome is then never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
