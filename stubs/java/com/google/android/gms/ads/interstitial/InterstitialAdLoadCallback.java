// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the SDK is not served by the package registry here.
// Ads are not rebuilt: this serves no ads. Every load reports a failure with a LoadAdError and AdView shows nothing.
// Only the classes and members the app calls exist (MainActivity, NewMainActivity).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Told how InterstitialAd.load ended; here it always ends in onAdFailedToLoad. */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
