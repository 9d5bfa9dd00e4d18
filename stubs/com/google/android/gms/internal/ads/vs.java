// Stand-in for a value holder in a chain: value c, next d.
package com.google.android.gms.internal.ads;

public final class vs {
    public final int a;
    public final boolean b;
    public Object c;
    public vs d;

    public vs(int a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
