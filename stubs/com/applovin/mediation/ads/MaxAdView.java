// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt): a banner view whose load
// succeeds unless failCode is set. Callbacks come on the main looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout implements MaxAd {
    /** When not 0, loads fail with this error code (set by tests). */
    public static int failCode;

    public final String adUnitId;
    private MaxAdViewAdListener listener;
    public boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Requests nothing. It only posts onAdLoaded, or onAdLoadFailed with failCode, to the main
     * looper.
     */
    public void loadAd() {
        int code = failCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code != 0) {
                listener.onAdLoadFailed(adUnitId, new MaxError(code, "No fill"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
