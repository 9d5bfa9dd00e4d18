// Stand-in for the account accessor stub class: c is its first transaction code.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public final class a_2 {
    public static final int c = IBinder.FIRST_CALL_TRANSACTION;

    private a_2() {
    }
}
