// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt): an interstitial whose load
// succeeds unless failCode is set; shown, it closes at once. Callbacks come on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd implements MaxAd {
    /** When not 0, loads fail with this error code (set by tests). */
    public static int failCode;
    /** When not 0, showing fails with this error code (set by tests). */
    public static int displayFailCode;
    /** How many loads have been asked for. */
    public int loads;

    public final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loads++;
        int code = failCode;
        main.post(() -> {
            if (code != 0) {
                listener.onAdLoadFailed(adUnitId, new MaxError(code, "No fill"));
            } else {
                ready = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        // Without a successful load since the last show, showing fails with -23. Otherwise it
        // fails with displayFailCode, or when that is 0 calls onAdDisplayed then onAdHidden at
        // once with nothing shown.
        int code = ready ? displayFailCode : -23;
        ready = false;
        main.post(() -> {
            if (code != 0) {
                listener.onAdDisplayFailed(this, new MaxError(code, "Cannot show ad"));
                return;
            }
            listener.onAdDisplayed(this);
            listener.onAdHidden(this);
        });
    }
}
