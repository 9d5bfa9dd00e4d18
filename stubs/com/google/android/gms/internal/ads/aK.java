// Stand-in for the update service: source f.g; sent updates kept as calls.
package com.google.android.gms.internal.ads;

import stand.Recorder;

public final class aK extends Recorder {
    public final Ref f = new Ref();

    public UJ i(NL source) {
        return new UJ(source);
    }

    public void e(UJ update, int code, yA callback) {
        rec("e", update, code, callback);
    }

    public static final class Ref {
        public Object g;
    }
}
