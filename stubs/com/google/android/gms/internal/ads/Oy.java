// Stand-in for a load listener: its state and kind.
package com.google.android.gms.internal.ads;

import A0.h0;

public final class Oy {
    public final h0 a;
    public final int b;

    public Oy(h0 a, int b) {
        this.a = a;
        this.b = b;
    }
}
