// Stand-in for the AppLovin SDK (an ad service, not rebuilt): one SDK per app that reports its
// initialization on the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    public final Context context;
    public AppLovinSdkInitializationConfiguration configuration;

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new AppLovinSdk(app);
        }
        return instance;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        this.configuration = configuration;
        // Starts nothing and contacts no service. It only keeps the configuration and posts the
        // callback to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration(configuration)));
    }
}
