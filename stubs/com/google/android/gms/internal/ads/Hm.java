// Stand-in for an ad's active-view state: the view (E) and its state number (B).
package com.google.android.gms.internal.ads;

public final class Hm {
    public Object view;
    public int state;

    public Object E() {
        return view;
    }

    public int B() {
        return state;
    }
}
