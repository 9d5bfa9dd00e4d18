// Stand-in for Firebase Analytics (its service is not here): one per app, logging to the
// measurement stand-in's event log.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.o0_2;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final Context context;
    public final o0_2 a = new o0_2();

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Replaced for another application context, unlike Firebase, which keeps its first
        // instance.
        if (instance == null || instance.context != app) {
            instance = new FirebaseAnalytics(app);
        }
        return instance;
    }
}
