// Stand-in for a byte string over an array; c is the empty one.
package com.google.android.gms.internal.ads;

public final class vG extends tG {
    public static final tG c = new vG(new byte[0]);

    public final byte[] a;

    public vG(byte[] a) {
        this.a = a;
    }
}
