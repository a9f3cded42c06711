/*
 * Binds the views of the fp_performance_layout layout, including a LineChart from the charting
 * library, to typed fields. The inflate overloads build the tree from that layout and hand it to
 * bind, which looks up thirteen required children by id in a fixed order. bind casts each child to
 * its expected widget type and passes all of them to the private constructor. The root is cast to
 * LinearLayout only when the binding is built, after every child has been found. A missing child
 * aborts with a NullPointerException naming the first id that failed.
 */
package com.evdenor.playercards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.playercards.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FpPerformanceLayoutBinding implements ViewBinding {
    public final ImageView bottomActionIV;
    public final LinearLayout bottomActionLL;
    public final TextView bottomActionTV;
    public final LinearLayout mpbHeaderLl;
    /**
     * The chart view is typed as the library's LineChart, so the layout must declare that class
     * for this id or bind throws ClassCastException.
     */
    public final LineChart performanceChart;
    public final RelativeLayout performanceChartHolder;
    /**
     * The Half, PPR and Std buttons are separate fields. This class holds them but attaches no
     * listeners or selection state to them.
     */
    public final Button performanceHalfBtn;
    public final Button performancePprBtn;
    public final Button performanceStdBtn;
    public final LinearLayout statBoxHolderLL;
    public final LinearLayout statTableDataHolderLL;
    public final LinearLayout statTableHolderLL;
    public final LinearLayout statTableLeftHolderLL;
    /**
     * The root of the inflated tree, reached only through getRoot. No public field shares it,
     * unlike the news layout binding.
     */
    private final LinearLayout rootView;

    private FpPerformanceLayoutBinding(LinearLayout rootView, ImageView bottomActionIV, LinearLayout bottomActionLL, TextView bottomActionTV, LinearLayout mpbHeaderLl, LineChart performanceChart, RelativeLayout performanceChartHolder, Button performanceHalfBtn, Button performancePprBtn, Button performanceStdBtn, LinearLayout statBoxHolderLL, LinearLayout statTableDataHolderLL, LinearLayout statTableHolderLL, LinearLayout statTableLeftHolderLL) {
        this.rootView = rootView;
        this.bottomActionIV = bottomActionIV;
        this.bottomActionLL = bottomActionLL;
        this.bottomActionTV = bottomActionTV;
        this.mpbHeaderLl = mpbHeaderLl;
        this.performanceChart = performanceChart;
        this.performanceChartHolder = performanceChartHolder;
        this.performanceHalfBtn = performanceHalfBtn;
        this.performancePprBtn = performancePprBtn;
        this.performanceStdBtn = performanceStdBtn;
        this.statBoxHolderLL = statBoxHolderLL;
        this.statTableDataHolderLL = statTableDataHolderLL;
        this.statTableHolderLL = statTableHolderLL;
        this.statTableLeftHolderLL = statTableLeftHolderLL;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Builds the tree with a null parent, so the root keeps no layout params from a container and
     * is left unattached.
     */
    public static FpPerformanceLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FpPerformanceLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater and calling addView below means the return value is always
        // the inflated root, even when it is attached.
        View root = inflater.inflate(R.layout.fp_performance_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FpPerformanceLayoutBinding bind(View rootView) {
        // Set only on the failure path, where it becomes part of the exception message.
        String missingId;
        // The first id is kept outside the nested blocks because the else branch needs it and
        // cannot see the inner id variable.
        int firstId = R.id.bottomActionIV;
        ImageView bottomActionIV = (ImageView) ViewBindings.findChildViewById(rootView, firstId);
        if (bottomActionIV != null) {
            // From here on, id is overwritten just before each search. When a search returns null,
            // id therefore names the failing view at the point where the nested ifs are left.
            int id = R.id.bottomActionLL;
            LinearLayout bottomActionLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomActionLL != null) {
                id = R.id.bottomActionTV;
                TextView bottomActionTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (bottomActionTV != null) {
                    // The field mpbHeaderLl is bound from the snake-case id mpb_header_ll.
                    // Renaming either the field or the id in the layout breaks this lookup.
                    id = R.id.mpb_header_ll;
                    LinearLayout mpbHeaderLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (mpbHeaderLl != null) {
                        id = R.id.performanceChart;
                        // Finding the chart does not check its holder. performanceChartHolder is
                        // looked up separately and must also exist.
                        LineChart performanceChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
                        if (performanceChart != null) {
                            id = R.id.performanceChartHolder;
                            RelativeLayout performanceChartHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (performanceChartHolder != null) {
                                id = R.id.performanceHalfBtn;
                                Button performanceHalfBtn = (Button) ViewBindings.findChildViewById(rootView, id);
                                if (performanceHalfBtn != null) {
                                    id = R.id.performancePprBtn;
                                    Button performancePprBtn = (Button) ViewBindings.findChildViewById(rootView, id);
                                    if (performancePprBtn != null) {
                                        id = R.id.performanceStdBtn;
                                        Button performanceStdBtn = (Button) ViewBindings.findChildViewById(rootView, id);
                                        if (performanceStdBtn != null) {
                                            id = R.id.statBoxHolderLL;
                                            LinearLayout statBoxHolderLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (statBoxHolderLL != null) {
                                                id = R.id.statTableDataHolderLL;
                                                LinearLayout statTableDataHolderLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (statTableDataHolderLL != null) {
                                                    id = R.id.statTableHolderLL;
                                                    LinearLayout statTableHolderLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (statTableHolderLL != null) {
                                                        id = R.id.statTableLeftHolderLL;
                                                        LinearLayout statTableLeftHolderLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (statTableLeftHolderLL != null) {
                                                            // The root is cast to LinearLayout only here, so a
                                                            // root of another type fails with ClassCastException
                                                            // after every child lookup has succeeded.
                                                            return new FpPerformanceLayoutBinding((LinearLayout) rootView, bottomActionIV, bottomActionLL, bottomActionTV, mpbHeaderLl, performanceChart, performanceChartHolder, performanceHalfBtn, performancePprBtn, performanceStdBtn, statBoxHolderLL, statTableDataHolderLL, statTableHolderLL, statTableLeftHolderLL);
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
            }
            // Reached when any lookup after the first fails. For example, if the three
            // bottom-action views and mpb_header_ll are found but performanceChart is not, id is
            // R.id.performanceChart and its resource name is reported.
            missingId = rootView.getResources().getResourceName(id);
        } else {
            // Reached only when bottomActionIV, the first view searched, is absent.
            missingId = rootView.getResources().getResourceName(firstId);
        }
        // Only the first missing view is reported, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
