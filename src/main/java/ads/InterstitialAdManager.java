/*
 * Drives one AppLovin MAX interstitial and what follows it. After the ad is hidden or fails to
 * display, or a pending load fails, showAdOrRequestPermission moves the app on through
 * AppUtils.continueAfterAd or a storage permission request. isLoading stops overlapping loads,
 * showPending lets a click's load decide whether to show, and retryScheduled turns load failures
 * into delayed retries. AppOpenAdManager.isShowingAd is set while an interstitial is up and
 * cleared when control moves on.
 */
package ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.AppLog;

import runnables.IndexedRunnable;
import runnables.TimedRunnable;

import util.AppUtils;

public final class InterstitialAdManager implements MaxAdListener {
    public static InterstitialAdManager instance;
    public Activity activity;
    public boolean isLoading;
    public MaxInterstitialAd interstitialAd;
    /**
     * Set after a hidden or failed ad or a failed pending load; while true, load failures are
     * retried and clicks skip the ad. A successful load clears it.
     */
    public boolean retryScheduled;
    public int retryCount = 0;
    public boolean showPending = false;

    public final void loadAd() {
        // A call while a load is in flight is ignored; onAdLoaded and onAdLoadFailed clear
        // isLoading.
        if (this.isLoading) {
            AppLog.debug("Interstitial wait ad is already loading");
            return;
        }
        AppLog.debug("Interstitial ad loading started");
        this.isLoading = true;
        this.interstitialAd.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        AppLog.debug("Interstitial onAdClicked");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        AppLog.debug("Interstitial onAdDisplayFailed = " + maxError);
        showAdOrRequestPermission();
        scheduleReload();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        AppLog.debug("Interstitial onAdDisplayed");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        AppLog.debug("Interstitial onAdHidden");
        showAdOrRequestPermission();
        scheduleReload();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        AppLog.debug("Interstitial onAdLoadFailed = " + maxError);
        this.isLoading = false;
        // A click was waiting on this load, so the app continues without the ad and switches to
        // retry mode.
        if (this.showPending) {
            showAdOrRequestPermission();
            this.showPending = false;
            this.retryScheduled = true;
        }
        if (this.retryScheduled) {
            int attempt = this.retryCount + 1;
            this.retryCount = attempt;
            // Exponential backoff, capped at 2^6 seconds.
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, attempt)));
            new Handler().postDelayed(new TimedRunnable(this, delayMillis, 2), delayMillis);
        }
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        AppLog.debug("Interstitial onAdLoaded");
        this.isLoading = false;
        this.retryScheduled = false;
        this.retryCount = 0;
        if (this.showPending) {
            // The ad is shown only if this app's process is in the foreground, so a load finishing
            // after the user left does not pop up an ad.
            Context applicationContext = this.activity.getApplicationContext();
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) applicationContext.getSystemService("activity")).getRunningAppProcesses();
            boolean isForeground = false;
            if (runningAppProcesses != null) {
                String packageName = applicationContext.getPackageName();
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
                    // Only this package's own process, at foreground importance, marks the app as
                    // foreground; a null process list counts as background.
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName.equals(packageName)) {
                        isForeground = true;
                        break;
                    }
                }
            }
            if (isForeground) {
                AppLog.debug("Interstitial showing ad");
                AppOpenAdManager.isShowingAd = true;
                this.interstitialAd.showAd(this.activity);
            } else {
                // Nothing is shown, so the shared flag and loading dialog are reset; this path
                // does not call showAdOrRequestPermission.
                AppOpenAdManager.isShowingAd = false;
                Dialog dialog = AppUtils.loadingDialog;
                if (dialog != null) {
                    dialog.hide();
                }
                AppLog.debug("Interstitial isAppOnForeground = " + isForeground);
            }
            this.showPending = false;
        }
    }

    /**
     * Turns on retry mode and posts a runnable for one minute later on a Handler of the calling
     * thread's looper; called after each hidden or failed display.
     */
    public final void scheduleReload() {
        AppLog.debug("Interstitial schedule load ad after 1 minutes");
        this.retryScheduled = true;
        new Handler().postDelayed(new IndexedRunnable(this, 13), TimeUnit.MINUTES.toMillis(1L));
    }

    public final void showAdOrRequestPermission() {
        AppOpenAdManager.isShowingAd = false;
        Activity activity = this.activity;
        // On API 30 (VERSION_CODES.R) and later, or when write access is already granted, the app
        // continues at once; otherwise it requests write and read storage permissions with request
        // code 1 instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            AppUtils.continueAfterAd(activity);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1);
        }
    }
}
