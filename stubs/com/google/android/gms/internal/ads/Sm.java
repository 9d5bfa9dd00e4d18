// Stand-in for an active-view reporter: reporter a, response b, state d.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.zzg;

public final class Sm {
    public zzg a;
    public Qv b;
    public Hm d;
}
