// Stand-in for ExpandableLayout (com.silencedut.expandablelayout.ExpandableLayout): the library is not served by the
// package registry here. The app only uses it as a view type in layouts (row_feed_news, row_waiver_news bindings),
// so it has the inflation constructors and nothing else public. It really expands and collapses: a vertical
// LinearLayout whose first child is the always-shown header and whose second child is the content, which starts
// collapsed (GONE) and is shown or hidden each time the header is clicked.
package com.silencedut.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ExpandableLayout extends LinearLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() < 2) {
            return;
        }
        View header = getChildAt(0);
        header.setClickable(true);
        header.setOnClickListener(v -> setExpanded(!expanded));
        setExpanded(false);
    }

    private void setExpanded(boolean expand) {
        expanded = expand;
        if (getChildCount() > 1) {
            getChildAt(1).setVisibility(expand ? VISIBLE : GONE);
        }
    }
}
