// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the SDK is not served by the package registry here.
// Ads are not rebuilt: this serves no ads. Every load reports a failure with a LoadAdError and AdView shows nothing.
// Only the classes and members the app calls exist (MainActivity, NewMainActivity).
package com.google.android.gms.ads;

/** Why a load failed; here always "no ad", since no ad is ever served. */
public final class LoadAdError {
    /** The code reported for every load here: no ad to show. */
    static final int NO_FILL = 3;

    private final int code;
    private final String message;

    LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The one failure every load reports here. */
    public static LoadAdError noAdServed() {
        return new LoadAdError(NO_FILL, "No ad: ads are not served in this build");
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ")";
    }
}
