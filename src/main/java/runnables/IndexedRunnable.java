/*
 * Runnable that asks its InterstitialAdManager to load an ad; index is stored but run does not
 * read it, so every instance acts the same.
 */
package runnables;

import ads.InterstitialAdManager;

/**
 * Loads the next interstitial ad when run.
 */
public final class IndexedRunnable implements Runnable {
    public final InterstitialAdManager manager;
    public final int index;

    public IndexedRunnable(InterstitialAdManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public void run() {
        manager.loadAd();
    }
}
