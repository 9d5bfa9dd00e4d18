// Stand-in for the /requestReload handler: factory, engine and its own reference holder.
package com.google.android.gms.internal.ads;

import I1.g;

import com.google.android.gms.ads.internal.util.zzbx;

public final class yb {
    public final g a;
    public final sb b;
    public final zzbx c;

    public yb(g a, sb b, zzbx c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
