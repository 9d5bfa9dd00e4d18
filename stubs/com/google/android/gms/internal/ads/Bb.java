// Stand-in for a JavaScript engine load callback: failures kept as calls.
package com.google.android.gms.internal.ads;

import stand.Recorder;

public final class Bb extends Recorder {
    public void d(String where, Throwable failure) {
        rec("d", where, failure);
    }

    public void c() {
        rec("c");
    }
}
