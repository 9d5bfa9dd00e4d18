// Stand-in for the ad web view client: GMSG URIs kept as calls, load listener j.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import stand.Recorder;

public final class ah extends Recorder {
    public Oy j;

    public void D0(Uri uri) {
        rec("D0", uri);
    }
}
