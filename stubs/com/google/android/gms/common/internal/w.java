// Stand-in for a resolve-account response: result d and account accessor binder c.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public final class w {
    public j0.b_2 d;
    public IBinder c;
}
