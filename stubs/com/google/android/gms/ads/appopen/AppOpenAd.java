// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an app-open ad whose load
// succeeds unless failCode is set; shown, it closes at once. Callbacks come on the main looper.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    /** When not 0, loads fail with this error code (set by tests). */
    public static int failCode;
    /** How many ads have been shown. */
    public static int shown;

    public final String adUnitId;
    private FullScreenContentCallback callback;

    AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }

    /**
     * Ignores context and request; no fetch happens.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        int code = failCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code != 0) {
                callback.onAdFailedToLoad(new LoadAdError(code, "No fill"));
            } else {
                callback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Calls showed then dismissed at once, unlike a real app-open ad, which stays up until the
     * user closes it.
     */
    public void show(Activity activity) {
        shown++;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
