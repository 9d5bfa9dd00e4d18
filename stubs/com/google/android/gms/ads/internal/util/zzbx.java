// Stand-in for a holder of one reference.
package com.google.android.gms.ads.internal.util;

public final class zzbx {
    public Object a;

    public void zzb(Object value) {
        a = value;
    }
}
