// Stand-in for a Play services measurement callback holder: two operands, c and d.
package com.google.android.gms.internal.measurement;

public class S1_2 {
    public Object c;
    public Object d;
    public Throwable e;

    /** Keeps the failure reported to this callback. */
    public void g(Throwable failure) {
        e = failure;
    }
}
