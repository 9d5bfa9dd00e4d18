// Stand-in for the engine load timeout: when run, the load is reported as failed.
package com.google.android.gms.internal.ads;

import I1.g;

import java.util.List;

public final class ub implements Runnable {
    public final g a;
    public final Bb b;
    public final sb c;
    public final List<?> d;
    public final long e;
    public final int f;

    public ub(g a, Bb b, sb c, List<?> d, long e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public void run() {
        b.c();
    }
}
