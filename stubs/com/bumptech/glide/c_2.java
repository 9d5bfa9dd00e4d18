// Stand-in for Kotlin's Int.toDuration: the count in the unit as nanoseconds.
package com.bumptech.glide;

import time.DurationUnit;

public final class c_2 {
    private c_2() {
    }

    public static long u(int count, DurationUnit unit) {
        return count * unit.nanos;
    }
}
