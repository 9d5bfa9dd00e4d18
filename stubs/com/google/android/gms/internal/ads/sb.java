// Stand-in for a JavaScript engine: its web view b, message handlers by path, loads kept as calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzs;

import java.util.HashMap;
import java.util.Map;

import stand.Recorder;

public final class sb extends Recorder {
    public final jh b;
    public final VersionInfoParcel version;
    public final Map<String, Object> handlers = new HashMap<>();

    public sb(Context context, VersionInfoParcel version) {
        b = new jh(context);
        this.version = version;
    }

    public void g(String path, Object handler) {
        handlers.put(path, handler);
    }

    /** Runs the task on the UI thread. */
    public static void l(Runnable task) {
        zzs.zza.post(task);
    }
}
