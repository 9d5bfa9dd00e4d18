// Stand-in for ads UI-thread utilities: zza posts to the main looper.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class zzs {
    public static final Handler zza = new Handler(Looper.getMainLooper());

    private zzs() {
    }
}
