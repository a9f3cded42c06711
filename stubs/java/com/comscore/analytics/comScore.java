// Stand-in for comScore 3.x analytics (com.comscore.analytics.comScore): the library is not served by the
// package registry here. Analytics are not rebuilt: this is a plain no-op that counts nothing and sends nothing.
// Only the members the app calls exist (the activities' onResume/onPause).
package com.comscore.analytics;

public final class comScore {
    private comScore() {
    }

    /** Called from onResume; records nothing. */
    public static void onEnterForeground() {
    }

    /** Called from onPause; records nothing. */
    public static void onExitForeground() {
    }
}
