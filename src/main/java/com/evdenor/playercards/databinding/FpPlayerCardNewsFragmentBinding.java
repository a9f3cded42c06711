/*
 * Binds the views of the fp_player_card_news_fragment layout to typed fields. The inflate
 * overloads create the tree, and bind first takes the root as a LinearLayout before finding five
 * required children by id in order. The root fills both the private rootView and the public
 * holderRL field. The first child that is not found raises a NullPointerException that names its
 * resource id.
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

public final class FpPlayerCardNewsFragmentBinding implements ViewBinding {
    public final LinearLayout holderRL;
    public final ImageButton newsClose;
    public final LinearLayout newsListHolderLL;
    public final ImageView playerIV;
    public final TextView playerNameTV;
    public final TextView playerTeamPosTV;
    /**
     * Holds the same object as holderRL and is exposed through getRoot.
     */
    private final LinearLayout rootView;

    private FpPlayerCardNewsFragmentBinding(LinearLayout rootView, LinearLayout holderRL, ImageButton newsClose, LinearLayout newsListHolderLL, ImageView playerIV, TextView playerNameTV, TextView playerTeamPosTV) {
        this.rootView = rootView;
        this.holderRL = holderRL;
        this.newsClose = newsClose;
        this.newsListHolderLL = newsListHolderLL;
        this.playerIV = playerIV;
        this.playerNameTV = playerNameTV;
        this.playerTeamPosTV = playerTeamPosTV;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FpPlayerCardNewsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FpPlayerCardNewsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards when asked, so the returned root is the
        // layout's own view and not the parent.
        View root = inflater.inflate(R.layout.fp_player_card_news_fragment, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FpPlayerCardNewsFragmentBinding bind(View rootView) {
        String missingId;
        // The cast comes before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before any child is searched.
        LinearLayout holderRL = (LinearLayout) rootView;
        // id starts at the first lookup's id, so one shared fall-through can report any failed
        // lookup and no separate first-id variable is needed.
        int id = R.id.newsClose;
        ImageButton newsClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (newsClose != null) {
            id = R.id.newsListHolderLL;
            LinearLayout newsListHolderLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (newsListHolderLL != null) {
                id = R.id.playerIV;
                ImageView playerIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (playerIV != null) {
                    id = R.id.playerNameTV;
                    TextView playerNameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (playerNameTV != null) {
                        id = R.id.playerTeamPosTV;
                        TextView playerTeamPosTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (playerTeamPosTV != null) {
                            // holderRL is passed twice, filling the private root and the public
                            // field with the same view.
                            return new FpPlayerCardNewsFragmentBinding(holderRL, holderRL, newsClose, newsListHolderLL, playerIV, playerNameTV, playerTeamPosTV);
                        }
                    }
                }
            }
        }
        // After a miss, id holds the failing lookup's id. For example, if newsClose and
        // newsListHolderLL exist but playerIV does not, the message names R.id.playerIV.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
