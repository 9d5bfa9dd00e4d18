// Stand-in for an image message: bytes a and two set markers.
package com.google.android.gms.internal.ads;

public final class jI {
    public vG a;
    public boolean b;
    public boolean c;

    public static LG A() {
        LG builder = new LG();
        builder.c = new jI();
        return builder;
    }

    public static void B(jI image, vG bytes) {
        image.a = bytes;
    }

    public static void C(jI image) {
        image.b = true;
    }

    public static void D(jI image) {
        image.c = true;
    }
}
