/*
 * Loads and shows one app-open ad for the application, keeping it for up to four hours after it
 * loads. loadAd starts a request through AppOpenLoadCallback only when no ad is held or the held
 * one is too old. That callback stores the ad and loadTime, and can call showIfAvailable, which
 * installs an AppOpenContentCallback and shows the ad. The static isShowingAd flag is shared with
 * the interstitial code so an app-open ad is not shown over another full-screen ad.
 */
package ads;

import android.app.Activity;

import app.panda.scriptpatcher.MyApplication;
import app.panda.scriptpatcher.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import logging.AppLog;

public final class AppOpenAdManager {
    public final MyApplication app;
    public AppOpenAd appOpenAd = null;
    public final String adUnitId;
    /**
     * Epoch milliseconds when appOpenAd was stored; 0 until the first successful load.
     */
    public long loadTime = 0;
    public static boolean isLoadingAd;
    public static boolean isShowingAd = false;

    public AppOpenAdManager(MyApplication application) {
        this.app = application;
        this.adUnitId = application.getString(R.string.app_open_ad_unit);
    }

    public final void loadAd(Activity activity) {
        AppOpenAd appOpenAd = this.appOpenAd;
        boolean needsLoad = true;
        if (appOpenAd != null) {
            long time = this.loadTime;
            long age = new Date().getTime() - time;
            // A loaded ad is treated as expired after four hours.
            long maxAge = 3600000 * 4;
            if (age < maxAge) {
                needsLoad = false;
            }
        }
        if (needsLoad) {
            AppLog.debug("AppOpenAd fetching.");
            AppOpenLoadCallback appOpenLoadCallback = new AppOpenLoadCallback(this, activity);
            AdRequest adRequest = new AdRequest.Builder().build();
            AppOpenAd.load(this.app, this.adUnitId, adRequest, appOpenLoadCallback);
        }
    }

    public final void showIfAvailable(Activity activity) {
        if (isShowingAd || this.appOpenAd == null) {
            AppLog.debug("Can not show ad.");
            loadAd(activity);
        } else if (new Date().getTime() - this.loadTime < 3600000 * 4) {
            AppLog.debug("Will show ad.");
            AppOpenContentCallback appOpenContentCallback = new AppOpenContentCallback(this);
            this.appOpenAd.setFullScreenContentCallback(appOpenContentCallback);
            this.appOpenAd.show(activity);
        } else {
            AppLog.debug("Can not show ad.");
            loadAd(activity);
        }
    }
}
