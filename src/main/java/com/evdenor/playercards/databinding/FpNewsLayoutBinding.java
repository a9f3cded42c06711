/*
 * Binds the views of the fp_news_layout layout to typed fields so callers can reach each child
 * without doing their own lookups. Either inflate overload builds the view tree and passes it to
 * bind, which can also be called on a tree that already exists. bind finds each required child by
 * id, casts it to its widget type and passes them all to the private constructor. The root is cast
 * to LinearLayout and stored twice: as rootView behind getRoot and as the public newsHolderLL
 * field. The first required child that cannot be found stops binding with a NullPointerException
 * that names its id.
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

public final class FpNewsLayoutBinding implements ViewBinding {
    public final ImageView authorImageIV;
    public final LinearLayout authorLL;
    public final TextView authorNameTV;
    public final ImageView bottomActionIV;
    public final TextView bottomActionTV;
    public final ImageView fantasyImpactArrowIV;
    public final LinearLayout fantasyImpactLL;
    public final TextView newsContentTV;
    public final TextView newsHeaderRightTV;
    public final LinearLayout newsHolderLL;
    public final TextView newsImpactTV;
    public final TextView newsTitleTV;
    /**
     * Holds the same object as newsHolderLL; it is kept private and reached only through getRoot.
     */
    private final LinearLayout rootView;
    public final LinearLayout viewPlayerNewsLL;

    private FpNewsLayoutBinding(LinearLayout rootView, ImageView authorImageIV, LinearLayout authorLL, TextView authorNameTV, ImageView bottomActionIV, TextView bottomActionTV, ImageView fantasyImpactArrowIV, LinearLayout fantasyImpactLL, TextView newsContentTV, TextView newsHeaderRightTV, LinearLayout newsHolderLL, TextView newsImpactTV, TextView newsTitleTV, LinearLayout viewPlayerNewsLL) {
        this.rootView = rootView;
        this.authorImageIV = authorImageIV;
        this.authorLL = authorLL;
        this.authorNameTV = authorNameTV;
        this.bottomActionIV = bottomActionIV;
        this.bottomActionTV = bottomActionTV;
        this.fantasyImpactArrowIV = fantasyImpactArrowIV;
        this.fantasyImpactLL = fantasyImpactLL;
        this.newsContentTV = newsContentTV;
        this.newsHeaderRightTV = newsHeaderRightTV;
        this.newsHolderLL = newsHolderLL;
        this.newsImpactTV = newsImpactTV;
        this.newsTitleTV = newsTitleTV;
        this.viewPlayerNewsLL = viewPlayerNewsLL;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must add it to the hierarchy.
     */
    public static FpNewsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FpNewsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is asked for. The parent only
        // supplies layout params here, and the returned view is the layout's own root, not the
        // parent.
        View root = inflater.inflate(R.layout.fp_news_layout, parent, false);
        if (attachToParent) {
            // Attaches by hand after inflation; a null parent combined with attachToParent true
            // fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FpNewsLayoutBinding bind(View rootView) {
        // Assigned only after a lookup fails, and used only to build the exception message.
        String missingId;
        // Kept in its own variable because the running id variable is declared inside the first if
        // block and is out of scope in the else branch.
        int firstId = R.id.authorImageIV;
        // A child that exists but has another widget type throws ClassCastException here, not the
        // missing-view exception.
        ImageView authorImageIV = (ImageView) ViewBindings.findChildViewById(rootView, firstId);
        // Lookups run in a fixed order and stop at the first miss. Each step reassigns id before
        // it searches, so on fall-through id holds the id that failed. For example, if
        // authorImageIV and authorLL are found but authorNameTV is not, control drops out of the
        // nested ifs with id equal to R.id.authorNameTV.
        if (authorImageIV != null) {
            int id = R.id.authorLL;
            LinearLayout authorLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (authorLL != null) {
                id = R.id.authorNameTV;
                TextView authorNameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (authorNameTV != null) {
                    id = R.id.bottomActionIV;
                    ImageView bottomActionIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (bottomActionIV != null) {
                        id = R.id.bottomActionTV;
                        TextView bottomActionTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (bottomActionTV != null) {
                            id = R.id.fantasyImpactArrowIV;
                            ImageView fantasyImpactArrowIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (fantasyImpactArrowIV != null) {
                                id = R.id.fantasyImpactLL;
                                LinearLayout fantasyImpactLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (fantasyImpactLL != null) {
                                    id = R.id.newsContentTV;
                                    TextView newsContentTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (newsContentTV != null) {
                                        id = R.id.newsHeaderRightTV;
                                        TextView newsHeaderRightTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (newsHeaderRightTV != null) {
                                            // The root itself serves as newsHolderLL with no
                                            // lookup. A root that is not a LinearLayout throws
                                            // ClassCastException here, but only after every
                                            // earlier child was found.
                                            LinearLayout newsHolderLL = (LinearLayout) rootView;
                                            id = R.id.newsImpactTV;
                                            TextView newsImpactTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (newsImpactTV != null) {
                                                id = R.id.newsTitleTV;
                                                TextView newsTitleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (newsTitleTV != null) {
                                                    id = R.id.viewPlayerNewsLL;
                                                    LinearLayout viewPlayerNewsLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (viewPlayerNewsLL != null) {
                                                        // newsHolderLL is passed twice, once filling the
                                                        // private root and once filling the public field of
                                                        // the same name.
                                                        return new FpNewsLayoutBinding(newsHolderLL, authorImageIV, authorLL, authorNameTV, bottomActionIV, bottomActionTV, fantasyImpactArrowIV, fantasyImpactLL, newsContentTV, newsHeaderRightTV, newsHolderLL, newsImpactTV, newsTitleTV, viewPlayerNewsLL);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into its package:type/entry name so the message
            // is readable. It throws Resources.NotFoundException if the id has no name.
            missingId = rootView.getResources().getResourceName(id);
        } else {
            missingId = rootView.getResources().getResourceName(firstId);
        }
        // Only the first missing view is reported, even when later ones are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
