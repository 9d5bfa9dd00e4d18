/*
 * Tracks a shown app-open ad: showing sets the shared isShowingAd flag; dismissal drops the ad,
 * clears the flag and starts a new load with a null activity, so the loaded ad is kept, not shown;
 * a show failure only drops the ad.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AppLog;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;

    public AppOpenContentCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;
        appOpenAdManager.loadAd(null);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppLog.debug("----- AppOpen - FailedToShowFullScreenContent ------");
        this.manager.appOpenAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenAdManager.isShowingAd = true;
    }
}
