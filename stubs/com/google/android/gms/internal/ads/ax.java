// Stand-in for an ads URL loader: loads kept as calls.
package com.google.android.gms.internal.ads;

import java.util.Map;

import stand.Recorder;

public final class ax extends Recorder {
    public void a(String url, Map<String, String> headers) {
        rec("a", url, headers);
    }
}
