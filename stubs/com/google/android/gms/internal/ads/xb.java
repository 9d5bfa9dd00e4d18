// Stand-in for the /jsLoaded handler: factory, start time, callback and engine.
package com.google.android.gms.internal.ads;

import I1.g;

public final class xb {
    public final g a;
    public final long b;
    public final Bb c;
    public final sb d;

    public xb(g a, long b, Bb c, sb d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
