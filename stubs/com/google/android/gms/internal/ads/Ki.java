// Stand-in for the active-view tracker: its web view b.
package com.google.android.gms.internal.ads;

public final class Ki {
    public Xg b;
}
