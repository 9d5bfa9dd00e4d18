// Stand-in for a measurement component: its owner b, two start-up flags, log, preferences and calls.
package A0;

import stand.Recorder;

public class G0_2 extends Recorder {
    public Object b;
    // Set by the owner's explicit initialization step.
    public boolean c;
    // Set by l().
    boolean e;

    public G0_2(t0_2 owner) {
        b = owner;
    }

    /** Worker-thread check: the stand-in runs every task on the caller's thread. */
    public void f() {
    }

    public void l() {
        if (e) {
            throw new IllegalStateException("Can't initialize twice");
        }
        e = true;
        ((t0_2) b).I.incrementAndGet();
    }

    public void k() {
        if (!e) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public T_2 zzj() {
        return ((t0_2) b).k;
    }

    public d0_2 d() {
        return ((t0_2) b).j;
    }
}
