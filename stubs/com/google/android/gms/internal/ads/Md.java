// Stand-in for an ads error reporter (full or sampled): reports kept as calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

import stand.Recorder;

public final class Md extends Recorder {
    public final boolean sampled;

    private Md(boolean sampled) {
        this.sampled = sampled;
    }

    public static Md e(Context context) {
        return new Md(false);
    }

    public static Md a(Context context) {
        return new Md(true);
    }

    public void b(String where, Throwable failure) {
        rec("b", where, failure);
    }
}
