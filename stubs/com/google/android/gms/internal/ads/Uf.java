// Stand-in for a player event listener.
package com.google.android.gms.internal.ads;

public interface Uf {
}
