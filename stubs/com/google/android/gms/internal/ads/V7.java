// Stand-in for an ads flag: its default a.
package com.google.android.gms.internal.ads;

public final class V7 {
    public final Object a;

    public V7(Object a) {
        this.a = a;
    }
}
