// Stand-in for the ad web view: client p; messages kept as calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.common.internal.D_2;

public final class jh extends Xg {
    public ah p = new ah();

    /** Like a web view, needs a context. */
    public jh(Context context) {
        D_2.i(context);
    }

    public void O(String message) {
        rec("O", message);
    }

    public ah zzN() {
        return p;
    }
}
