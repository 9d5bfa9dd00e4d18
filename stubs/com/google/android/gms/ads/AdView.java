// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): a banner view whose load
// succeeds unless failCode is set; the listener hears of it on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /** When not 0, loads fail with this error code (set by tests). */
    public static int failCode;

    public AdSize adSize;
    public String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real AdView, which throws IllegalStateException when ad size or unit id is unset,
     * this stub checks neither.
     */
    public void loadAd(AdRequest request) {
        int code = failCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (code != 0) {
                listener.onAdFailedToLoad(new LoadAdError(code, "No fill"));
            } else {
                listener.onAdLoaded();
            }
        });
    }
}
