// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation), which the package registry serves only built
// on the pre-AndroidX support library. The app only names the view in a layout of its older main screen: a plain bar
// with no items.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AHBottomNavigation extends FrameLayout {
    public AHBottomNavigation(Context context) {
        super(context);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
