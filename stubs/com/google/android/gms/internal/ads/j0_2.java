// Stand-in for content fetch counts: text views a, web views b.
package com.google.android.gms.internal.ads;

public final class j0_2 {
    public final int a;
    public final int b;

    public j0_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
