// Stand-in for the ads state reporter: reported states kept as calls.
package com.google.android.gms.ads.internal.util;

import stand.Recorder;

public final class zzg extends Recorder {
    public void zzF(String responseId, String state, boolean hasContainer) {
        rec("zzF", responseId, state, hasContainer);
    }
}
