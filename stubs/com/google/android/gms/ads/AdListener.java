// Stand-in for the Google Mobile Ads SDK (an ad service): banner callbacks.
package com.google.android.gms.ads;

/**
 * Offers no onAdClicked, onAdClosed, onAdImpression or onAdOpened, unlike the SDK.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
