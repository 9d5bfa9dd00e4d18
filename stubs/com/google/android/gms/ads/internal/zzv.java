// Stand-in for the ads services root: current context (zzb().b()), clock, and an error reporter.
package com.google.android.gms.ads.internal;

import android.content.Context;

import o0.b_2;
import stand.Recorder;

public final class zzv extends Recorder {
    private static final zzv ROOT = new zzv();
    private static final b_2 CLOCK = new b_2();

    public Context context;

    public static zzv zzb() {
        return ROOT;
    }

    public static zzv zzj() {
        return ROOT;
    }

    public static zzv zzp() {
        return ROOT;
    }

    public static b_2 zzC() {
        return CLOCK;
    }

    public Context b() {
        return context;
    }

    /** Reports a failure. */
    public void h(String where, Throwable failure) {
        rec("h", where, failure);
    }

    /** Reports a failure, sampled. */
    public void i(String where, Throwable failure) {
        rec("i", where, failure);
    }
}
