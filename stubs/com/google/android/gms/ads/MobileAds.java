// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): marks the SDK initialized
// and tells the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** How many times the SDK has been initialized. */
    public static int initializations;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    /**
     * Only counts calls; the real MobileAds starts the SDK before calling the listener.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initializations++;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }
}
