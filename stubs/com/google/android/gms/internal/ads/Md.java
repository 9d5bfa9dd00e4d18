// Stand-in for an ads error reporter (full or sampled): reports kept as calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

import stand.Recorder;

public final class Md extends Recorder {
    public final Context context;
    public final boolean sampled;

    private Md(Context context, boolean sampled) {
        this.context = context;
        this.sampled = sampled;
    }

    public static Md e(Context context) {
        return new Md(context, false);
    }

    public static Md a(Context context) {
        return new Md(context, true);
    }

    public void b(String where, Throwable failure) {
        rec("b", where, failure);
    }
}
