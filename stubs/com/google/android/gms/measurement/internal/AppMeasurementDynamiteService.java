// Stand-in for the measurement dynamite service: its measurement root b.
package com.google.android.gms.measurement.internal;

import A0.t0_2;

public final class AppMeasurementDynamiteService {
    public t0_2 b;
}
