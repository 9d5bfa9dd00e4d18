// Stand-in for the measurement registrar: trigger state (k, l), consent and property calls kept.
package A0;

public final class T0 extends G0_2 {
    public boolean k;
    public int l;
    public Y0_2 v;
    public b1_2 w;
    public i0_2 s;

    public T0(t0_2 owner) {
        super(owner);
        s = new i0_2(owner);
    }

    /** Stores the enabled flag, or drops it for null. */
    public void w(Boolean enabled, boolean persist) {
        rec("w", enabled, persist);
        if (enabled == null) {
            d().p().edit().remove("measurement_enabled").apply();
        } else {
            d().p().edit().putBoolean("measurement_enabled", enabled).apply();
        }
    }

    public void G() {
        rec("G");
    }

    public void s(K0_2 consent, long time, boolean persist) {
        rec("s", consent, time, persist);
    }

    public void r(K0_2 consent) {
        rec("r", consent);
    }

    public void q(p_2 dma, boolean persist) {
        rec("q", dma, persist);
    }

    public void A(String origin, String name, String value, boolean fromApp, long time) {
        rec("A", origin, name, value, fromApp, time);
    }

    public void F() {
        rec("F");
    }

    public void J(String appInstanceId) {
        rec("J", appInstanceId);
    }

    public void C() {
        rec("C");
    }
}
