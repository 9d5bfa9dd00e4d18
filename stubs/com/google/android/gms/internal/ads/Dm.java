// Stand-in for an ads event sink: delivered events kept as calls.
package com.google.android.gms.internal.ads;

import stand.Recorder;

public final class Dm extends Recorder {
    public void u(cn event) {
        rec("u", event);
    }
}
