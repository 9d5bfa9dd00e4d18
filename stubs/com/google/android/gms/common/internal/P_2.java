// Stand-in for the account accessor proxy over a remote binder.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.F_2;

public final class P_2 extends F_2 implements k_2 {
    public final int kind;

    public P_2(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor);
        this.kind = kind;
    }
}
