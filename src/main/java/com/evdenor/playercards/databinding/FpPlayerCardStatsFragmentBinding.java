/*
 * Binds the views of the fp_player_card_stats_fragment layout to typed fields. The inflate
 * overloads create the tree and pass it to bind, which finds six required children by id in order.
 * After the first child is found, bind takes the root itself as the LinearLayout holderRL. The
 * root is stored both as the private rootView behind getRoot and as the public holderRL. The first
 * missing child ends binding with a NullPointerException that names its id.
 */
package com.evdenor.playercards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.playercards.R;

public final class FpPlayerCardStatsFragmentBinding implements ViewBinding {
    public final LinearLayout headerLL;
    public final LinearLayout holderRL;
    public final LinearLayout listHolderLL;
    public final ImageView playerIV;
    public final TextView playerNameTV;
    public final TextView playerTeamPosTV;
    /**
     * Holds the same view as holderRL.
     */
    private final LinearLayout rootView;
    /**
     * Typed as ImageButton, so the view with the sosClose id must be an ImageButton or bind throws
     * ClassCastException.
     */
    public final ImageButton sosClose;

    private FpPlayerCardStatsFragmentBinding(LinearLayout rootView, LinearLayout headerLL, LinearLayout holderRL, LinearLayout listHolderLL, ImageView playerIV, TextView playerNameTV, TextView playerTeamPosTV, ImageButton sosClose) {
        this.rootView = rootView;
        this.headerLL = headerLL;
        this.holderRL = holderRL;
        this.listHolderLL = listHolderLL;
        this.playerIV = playerIV;
        this.playerNameTV = playerNameTV;
        this.playerTeamPosTV = playerTeamPosTV;
        this.sosClose = sosClose;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent, so the root is left unattached and gets no layout params from a
     * container.
     */
    public static FpPlayerCardStatsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FpPlayerCardStatsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the inflated root is returned. The parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.fp_player_card_stats_fragment, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FpPlayerCardStatsFragmentBinding bind(View rootView) {
        String missingId;
        // id starts at the first lookup's id, so the single fall-through below can name whichever
        // lookup failed.
        int id = R.id.headerLL;
        LinearLayout headerLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (headerLL != null) {
            // The root cast happens only after headerLL is found. A non-LinearLayout root with
            // headerLL missing reports the missing view, not a ClassCastException.
            LinearLayout holderRL = (LinearLayout) rootView;
            id = R.id.listHolderLL;
            LinearLayout listHolderLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (listHolderLL != null) {
                id = R.id.playerIV;
                ImageView playerIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (playerIV != null) {
                    id = R.id.playerNameTV;
                    TextView playerNameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (playerNameTV != null) {
                        id = R.id.playerTeamPosTV;
                        TextView playerTeamPosTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (playerTeamPosTV != null) {
                            id = R.id.sosClose;
                            ImageButton sosClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                            if (sosClose != null) {
                                // holderRL is passed for both the root and the public holderRL
                                // field, so the two always refer to one view.
                                return new FpPlayerCardStatsFragmentBinding(holderRL, headerLL, holderRL, listHolderLL, playerIV, playerNameTV, playerTeamPosTV, sosClose);
                            }
                        }
                    }
                }
            }
        }
        // After a miss, id holds the failed lookup's id. For example, if every view through
        // playerTeamPosTV is found but sosClose is not, the message names R.id.sosClose.
        missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
