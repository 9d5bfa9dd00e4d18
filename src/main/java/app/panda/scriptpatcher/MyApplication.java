/*
 * Starts the Mobile Ads SDK when the process starts and creates the single AppOpenAdManager. It
 * also registers itself for the lifecycle of every activity, so the manager gets a chance to show
 * an app-open ad each time any activity starts. The static instance points at this object once
 * onCreate has run.
 */
package app.panda.scriptpatcher;

import ads.AppOpenAdManager;
import ads.InitCompleteListener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;

/**
 * Starts the Google ads SDK and shows an app-open ad when an activity of the app starts.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static MyApplication instance;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MobileAds.initialize(this, new InitCompleteListener());
        // The manager is built before callbacks are registered because onActivityStarted uses it
        // without a null check.
        appOpenAdManager = new AppOpenAdManager(this);
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        appOpenAdManager.showIfAvailable(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
