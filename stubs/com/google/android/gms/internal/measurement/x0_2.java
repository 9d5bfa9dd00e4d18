// Stand-in for the analytics measurement client's log-event task: records the event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class x0_2 implements Runnable {
    public final o0_2 measurement;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromApp;

    public x0_2(o0_2 measurement, String origin, String name, Bundle params, boolean fromApp) {
        this.measurement = measurement;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        measurement.events.add(this);
    }
}
