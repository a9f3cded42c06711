/*
 * Binds the views of one fp_player_card_news_item layout to typed fields. The inflate overloads
 * build the tree and pass it to bind, which finds eight required children by id in a fixed order.
 * bind casts each child to its widget type and builds the holder. The root is cast to LinearLayout
 * only in the final constructor call and is reachable only through getRoot. The first child that
 * is not found aborts binding with a NullPointerException naming that id.
 */
package com.evdenor.playercards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.playercards.R;

/**
 * Holds the author row, fantasy-impact row, title and content views. Unlike the news layout
 * binding, it has no header-right text, bottom action or player-news row fields.
 */
public final class FpPlayerCardNewsItemBinding implements ViewBinding {
    public final ImageView authorImageIV;
    public final LinearLayout authorLL;
    public final TextView authorNameTV;
    public final ImageView fantasyImpactArrowIV;
    public final LinearLayout fantasyImpactLL;
    public final TextView newsContentTV;
    public final TextView newsImpactTV;
    public final TextView newsTitleTV;
    /**
     * Reached only through getRoot; no public field refers to the root.
     */
    private final LinearLayout rootView;

    private FpPlayerCardNewsItemBinding(LinearLayout rootView, ImageView authorImageIV, LinearLayout authorLL, TextView authorNameTV, ImageView fantasyImpactArrowIV, LinearLayout fantasyImpactLL, TextView newsContentTV, TextView newsImpactTV, TextView newsTitleTV) {
        this.rootView = rootView;
        this.authorImageIV = authorImageIV;
        this.authorLL = authorLL;
        this.authorNameTV = authorNameTV;
        this.fantasyImpactArrowIV = fantasyImpactArrowIV;
        this.fantasyImpactLL = fantasyImpactLL;
        this.newsContentTV = newsContentTV;
        this.newsImpactTV = newsImpactTV;
        this.newsTitleTV = newsTitleTV;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Calls the three-argument overload with a null parent and no attaching, so the result has no
     * parent layout params.
     */
    public static FpPlayerCardNewsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FpPlayerCardNewsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the inflated root as the return value.
        // Attaching, if requested, is done by the addView below.
        View root = inflater.inflate(R.layout.fp_player_card_news_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FpPlayerCardNewsItemBinding bind(View rootView) {
        // Filled in only on the failure path, just before the exception is thrown.
        String missingId;
        // Held separately so the else branch can name the first view; the inner id variable is out
        // of scope there.
        int firstId = R.id.authorImageIV;
        // A view that exists under this id but is not an ImageView throws ClassCastException
        // instead of the missing-view exception.
        ImageView authorImageIV = (ImageView) ViewBindings.findChildViewById(rootView, firstId);
        // Each further step reassigns id before its search, so when any search returns null, id
        // holds that view's id at the fall-through below.
        if (authorImageIV != null) {
            int id = R.id.authorLL;
            LinearLayout authorLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (authorLL != null) {
                id = R.id.authorNameTV;
                TextView authorNameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (authorNameTV != null) {
                    id = R.id.fantasyImpactArrowIV;
                    ImageView fantasyImpactArrowIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (fantasyImpactArrowIV != null) {
                        id = R.id.fantasyImpactLL;
                        LinearLayout fantasyImpactLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (fantasyImpactLL != null) {
                            id = R.id.newsContentTV;
                            TextView newsContentTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (newsContentTV != null) {
                                id = R.id.newsImpactTV;
                                TextView newsImpactTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (newsImpactTV != null) {
                                    id = R.id.newsTitleTV;
                                    TextView newsTitleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (newsTitleTV != null) {
                                        // The root cast happens only after all eight children are
                                        // found. A root of another type fails with
                                        // ClassCastException at this point.
                                        return new FpPlayerCardNewsItemBinding((LinearLayout) rootView, authorImageIV, authorLL, authorNameTV, fantasyImpactArrowIV, fantasyImpactLL, newsContentTV, newsImpactTV, newsTitleTV);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup after the first fails. For example, if everything up to
            // fantasyImpactLL is found but newsContentTV is not, id is R.id.newsContentTV and its
            // resource name goes into the message.
            missingId = rootView.getResources().getResourceName(id);
        } else {
            // Reached only when authorImageIV, the first view searched, is absent.
            missingId = rootView.getResources().getResourceName(firstId);
        }
        // Reports only the first missing view, even if later ones are also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
