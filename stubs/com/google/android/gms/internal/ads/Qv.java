// Stand-in for an ad response: its id f.
package com.google.android.gms.internal.ads;

public final class Qv {
    public String f;
}
