// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the SDK is not served by the package registry here.
// Ads are not rebuilt: this serves no ads. Every load reports a failure with a LoadAdError and AdView shows nothing.
// Only the classes and members the app calls exist (MainActivity, NewMainActivity).
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize reports; there are no ad adapters here, so it carries nothing. */
public interface InitializationStatus {
}
