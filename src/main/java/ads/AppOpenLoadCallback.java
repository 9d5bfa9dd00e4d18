/*
 * Writes the result of an app-open load started by AppOpenAdManager.loadAd back into the manager.
 * On success it stores the ad and the current time, then shows it at once through showIfAvailable
 * if an activity was given and no other ad is showing. On failure it only logs, except for error
 * code 3.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import logging.AppLog;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Activity activity;
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager, Activity activity) {
        this.manager = appOpenAdManager;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        this.manager.isLoadingAd = true;
        // Only for error code 3 is loadTime refreshed; a held ad was fetched again because it
        // expired, so it is dropped rather than counted as fresh.
        if (loadAdError.getCode() == 3) {
            this.manager.appOpenAd = null;
            this.manager.loadTime = new Date().getTime();
        }
        AppLog.debug("AppOpenAd failed to load." + loadAdError);
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.isLoadingAd = true;
        AppLog.debug("AppOpenAd loaded.");
        appOpenAdManager.appOpenAd = appOpenAd;
        appOpenAdManager.loadTime = new Date().getTime();
        Activity activity = this.activity;
        // A null activity comes from a background reload, such as the one after dismissal, so the
        // ad waits for a later showIfAvailable call.
        if (activity == null || appOpenAdManager.isShowingAd) {
            return;
        }
        appOpenAdManager.showIfAvailable(activity);
    }
}
