// Stand-in for a message builder: c is the message being built, b() returns it.
package com.google.android.gms.internal.ads;

public final class LG {
    public Object c;

    /** Readies c for a change: the stand-in never shares messages, so nothing to copy. */
    public void d() {
    }

    public Object b() {
        return c;
    }
}
