// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the SDK is not served by the package registry here.
// Ads are not rebuilt: this serves no ads. Every load reports a failure with a LoadAdError and AdView shows nothing.
// Only the classes and members the app calls exist (MainActivity, NewMainActivity).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** A full-screen ad. None is ever loaded here, so no instance is ever handed out. */
public final class InterstitialAd {
    private InterstitialAd() {
    }

    /** Always fails: logs the request, then calls the callback's onAdFailedToLoad on the main thread with a LoadAdError. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        if (callback == null) {
            return;
        }
        Log.i("Ads", "No interstitial served for " + adUnitId);
        final LoadAdError error = LoadAdError.noAdServed();
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(error));
    }

    /** Shows nothing. */
    public void show(Activity activity) {
    }
}
