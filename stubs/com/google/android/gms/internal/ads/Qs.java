// Stand-in for an ads constants holder: a is its version number.
package com.google.android.gms.internal.ads;

public final class Qs {
    public static final int a = 1;

    private Qs() {
    }
}
