// Stand-in for the ads flag store: a value set in m, else the flag's default.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.V7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class zzbe {
    private static final zzbe STORE = new zzbe();

    public final Map<V7, Object> m = new ConcurrentHashMap<>();

    public static zzbe zzc() {
        return STORE;
    }

    public Object a(V7 flag) {
        Object value = m.get(flag);
        return value != null ? value : flag.a;
    }
}
