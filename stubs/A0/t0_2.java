// Stand-in for the measurement service root: holds its components, settings and start-up state.
package A0;

import android.Manifest;
import android.content.Context;

import java.time.Clock;
import java.util.concurrent.atomic.AtomicInteger;

public final class t0_2 {
    public final Context b;
    public String c;
    public final A0.e i;
    public final T_2 k = new T_2();
    public final q0_2 l;
    public final b2_2 n;
    public final d0_2 j;
    public final T0 r;
    public final D1_2 m;
    public final Clock p = Clock.systemUTC();
    public final long J = System.currentTimeMillis();
    public final AtomicInteger I = new AtomicInteger();
    // Expected number of initialized components, set by whoever builds this.
    public int G;
    public boolean z;
    public Boolean C;
    public q_2 x;
    public L_2 y;
    public A0.K v;
    public q1_2 w;

    public t0_2(Context context) {
        b = context;
        i = new A0.e(this);
        l = new q0_2(this);
        n = new b2_2(this);
        j = new d0_2(this);
        r = new T0(this);
        r.l();
        m = new D1_2(this);
        m.l();
    }

    public static void d(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Checks the component went through its owner's initialization step. */
    public static void c(G0_2 component) {
        d(component);
        if (!component.c) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    /** Checks the component was initialized with l(). */
    public static void b(G0_2 component) {
        d(component);
        component.k();
    }

    public L_2 j() {
        return y;
    }

    public A0.K k() {
        return v;
    }

    public q1_2 m() {
        return w;
    }

    public void n() {
        if (!z) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }

    /** Collection enabled: the stored flag, on by default. */
    public boolean e() {
        return j.p().getBoolean("measurement_enabled", true);
    }

    /** Uploading possible: the app holds the network permissions. */
    public boolean f() {
        return n.k0(Manifest.permission.INTERNET) && n.k0(Manifest.permission.ACCESS_NETWORK_STATE);
    }
}
