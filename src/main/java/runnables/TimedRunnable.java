/*
 * Runnable that asks its InterstitialAdManager to load an ad again; run reads neither delayMillis
 * nor index, so any waiting before the reload has to come from whoever schedules it.
 */
package runnables;

import ads.InterstitialAdManager;

/**
 * Loads the interstitial ad again after a failed load's backoff delay.
 */
public final class TimedRunnable implements Runnable {
    public final InterstitialAdManager manager;
    public final long delayMillis;
    public final int index;

    public TimedRunnable(InterstitialAdManager manager, long delayMillis, int index) {
        this.manager = manager;
        this.delayMillis = delayMillis;
        this.index = index;
    }

    @Override
    public void run() {
        manager.loadAd();
    }
}
