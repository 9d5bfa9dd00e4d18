// Stand-in for an ads record keeper: record builder a guarded by lock h.
package com.google.android.gms.internal.ads;

public final class Ve {
    public final Object h = new Object();
    public LG a;
}
