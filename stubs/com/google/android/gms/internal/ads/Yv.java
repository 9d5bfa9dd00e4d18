// Stand-in for an ads holder of two objects, c and d.
package com.google.android.gms.internal.ads;

public final class Yv {
    public Object c;
    public Object d;
}
