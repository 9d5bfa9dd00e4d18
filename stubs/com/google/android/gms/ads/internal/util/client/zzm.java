// Stand-in for the ads client log: warnings and errors kept in the shared static record.
package com.google.android.gms.ads.internal.util.client;

import stand.Recorder;

public final class zzm {
    private zzm() {
    }

    public static void zzg(String msg) {
        Recorder.log("zzg", msg);
    }

    public static void zzh(String msg, Throwable failure) {
        Recorder.log("zzh", msg, failure);
    }
}
