// Stand-in for the install referrer service proxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public final class M_2 extends F_2 implements K {
    public M_2(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
