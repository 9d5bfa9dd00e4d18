// Stand-in for an ads component whose b.p is the update service.
package com.google.android.gms.internal.ads;

public final class mJ {
    public final Holder b = new Holder();

    public static final class Holder {
        public aK p;
    }
}
