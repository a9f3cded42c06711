// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the SDK is not served by the package registry here.
// Ads are not rebuilt: this serves no ads. Every load reports a failure with a LoadAdError and AdView shows nothing.
// Only the classes and members the app calls exist (MainActivity, NewMainActivity).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** Nothing to start: the listener is told, on the main thread, that initialisation is complete. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        final InitializationStatus status = new InitializationStatus() {
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
