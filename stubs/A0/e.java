// Stand-in for measurement settings: manifest meta-data (a) and flags read from it.
package A0;

import android.os.Bundle;

public final class e extends G0_2 {
    public final Bundle a = new Bundle();
    // The debug app named by the device's debug property.
    public String d;

    public e(t0_2 owner) {
        super(owner);
    }

    public boolean r(String appId, y_2 flag) {
        return a.getBoolean(flag.a, flag.b);
    }

    /** A manifest consent default; def names the consent's usual value and is not needed here. */
    public M0_2 n(String key, boolean def) {
        return a.containsKey(key) ? M0_2.of(a.getBoolean(key) ? "granted" : "denied") : M0_2.UNINITIALIZED;
    }

    public Boolean p(String key) {
        return a.containsKey(key) ? a.getBoolean(key) : null;
    }

    /** True when measurement runs inside the Play services package itself. */
    public boolean u() {
        return "com.google.android.gms".equals(((t0_2) b).b.getPackageName());
    }
}
