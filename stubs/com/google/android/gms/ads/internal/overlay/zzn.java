// Stand-in for the overlay launcher: each launch kept in the shared static record.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

import stand.Recorder;

public final class zzn {
    private zzn() {
    }

    public static void zza(Context context, AdOverlayInfoParcel info, boolean fromApp) {
        Recorder.log("zza", context, info, fromApp);
    }
}
