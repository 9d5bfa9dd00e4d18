// Stand-in for the ads executors: e runs tasks on a background thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Hf {
    public static final ExecutorService e = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ads-background");
        t.setDaemon(true);
        return t;
    });

    private Hf() {
    }
}
