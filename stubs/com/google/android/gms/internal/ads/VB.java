// Stand-in for an executor hand-off: runs task c for owner a.
package com.google.android.gms.internal.ads;

public final class VB implements Runnable {
    public final di a;
    public final int b;
    public final Runnable c;

    public VB(di a, int b, Runnable c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        c.run();
    }
}
