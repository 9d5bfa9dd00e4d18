// Stand-in for an ad web view's event sink: events and JSON messages kept as calls.
package com.google.android.gms.internal.ads;

import java.util.Map;

import org.json.JSONObject;

import stand.Recorder;

public class Xg extends Recorder {
    public void h(String event, Map<?, ?> params) {
        rec("h", event, params);
    }

    public void k(String event, JSONObject data) {
        rec("k", event, data);
    }
}
