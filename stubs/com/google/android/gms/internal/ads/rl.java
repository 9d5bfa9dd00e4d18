// Stand-in for an event emitter listener.
package com.google.android.gms.internal.ads;

public interface rl {
    void zza_4(Object event);
}
