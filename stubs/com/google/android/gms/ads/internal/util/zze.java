// Stand-in for the ads debug log: messages kept in the shared static record.
package com.google.android.gms.ads.internal.util;

import stand.Recorder;

public final class zze {
    private zze() {
    }

    public static void zza(String msg) {
        Recorder.log("zza", msg);
    }

    public static void zzb(String msg, Throwable failure) {
        Recorder.log("zzb", msg, failure);
    }
}
