// Stand-in for the player registry: w counts players.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;

public final class Ng {
    public static final AtomicInteger w = new AtomicInteger();

    private Ng() {
    }
}
