// Stand-in for an update built from its source.
package com.google.android.gms.internal.ads;

public final class UJ {
    public final NL a;

    public UJ(NL a) {
        this.a = a;
    }
}
