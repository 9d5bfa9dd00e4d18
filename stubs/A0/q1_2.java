// Stand-in for the measurement service client: remote service f, tasks queued until connected.
package A0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class q1_2 extends G0_2 {
    public I_2 f;
    public final List<Runnable> g = new ArrayList<>();

    public q1_2(t0_2 owner) {
        super(owner);
    }

    public boolean u() {
        return f != null;
    }

    /** Runs the task now when connected, else queues it. */
    public void p(Runnable task) {
        if (u()) {
            task.run();
        } else {
            g.add(task);
        }
    }

    /** Runs the queued tasks. */
    public void y() {
        while (!g.isEmpty()) {
            g.remove(0).run();
        }
    }

    /** True when the Play services service is there to use. */
    public boolean w() {
        return e().m0() > 0;
    }

    public b2_2 e() {
        return ((t0_2) b).n;
    }

    public U1_2 z(boolean forService) {
        return new U1_2(((t0_2) b).b.getPackageName());
    }

    public void x() {
        rec("x");
    }

    public void s() {
        rec("s");
    }

    public void t() {
        rec("t");
    }

    public void r(boolean flag) {
        rec("r", flag);
    }

    public void q(AtomicReference<?> ref) {
        rec("q", ref);
    }
}
