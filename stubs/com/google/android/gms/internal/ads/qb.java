// Stand-in for an engine load task that loads a page made to run a script.
package com.google.android.gms.internal.ads;

public final class qb extends pb {
    public qb(sb a, String s, int b) {
        super(a, s, b);
    }

    @Override
    public void run() {
        a.rec("loadData", s);
    }
}
