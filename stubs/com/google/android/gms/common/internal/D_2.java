// Stand-in for Play services' precondition checks.
package com.google.android.gms.common.internal;

public final class D_2 {
    private D_2() {
    }

    /** Throws NullPointerException for a null reference; returns it otherwise. */
    public static <T> T i(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
