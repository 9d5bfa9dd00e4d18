// Stand-in for a measurement flag set: a() loads it (counted).
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class o4 {
    public static final AtomicInteger loads = new AtomicInteger();

    private o4() {
    }

    public static void a() {
        loads.incrementAndGet();
    }
}
