// Stand-in for an ads player: its listener h.
package com.google.android.gms.internal.ads;

public final class ng {
    public Uf h;
}
