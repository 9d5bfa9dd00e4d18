// Stand-in for an update callback: the update and the dispatched item.
package com.google.android.gms.internal.ads;

public final class yA {
    public final UJ a;
    public final WI b;

    public yA(UJ a, WI b) {
        this.a = a;
        this.b = b;
    }
}
