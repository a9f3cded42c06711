// Stand-in for BubbleLayout (com.daasuu.bl.BubbleLayout): the library is not served by the package registry here.
// The app only uses it as a view type in layouts (row_feed_notes, row_waiver_note bindings) and calls no setter on it,
// so it is a plain FrameLayout container with the inflation constructors.
package com.daasuu.bl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
