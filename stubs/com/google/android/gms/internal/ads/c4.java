// Stand-in for a per-thread pool: c4(11) holds one java.util.Random per thread.
package com.google.android.gms.internal.ads;

import java.util.Random;

public final class c4 extends ThreadLocal<Object> {
    public c4(int kind) {
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
