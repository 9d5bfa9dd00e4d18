// Stand-in for a player listener that keeps the events it gets.
package com.google.android.gms.internal.ads;

import stand.Recorder;

public final class Zf extends Recorder implements Uf {
    public void c(String event, String... params) {
        rec("c", event, java.util.Arrays.asList(params));
    }
}
