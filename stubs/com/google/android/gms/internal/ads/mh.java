// Stand-in for a GMSG handler over a holder b whose c is the web view.
package com.google.android.gms.internal.ads;

public final class mh {
    public Yv b;
}
