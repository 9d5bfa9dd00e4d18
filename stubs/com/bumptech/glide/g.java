// Stand-in for a shrinker helper on unboxed enums: the ordinal of a value stored as ordinal + 1.
package com.bumptech.glide;

public final class g {
    private g() {
    }

    public static int b(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
