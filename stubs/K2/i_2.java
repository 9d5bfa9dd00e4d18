// Stand-in for a limited dispatcher: its queue of tasks and the dispatcher d it yields to.
package K2;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class i_2 {
    /** The underlying dispatcher: A tells whether to yield, m dispatches. */
    public interface Dispatcher {
        boolean A(i_2 worker);

        void m(i_2 worker, Runnable task);
    }

    public final Dispatcher d;
    public final Queue<Runnable> q = new ConcurrentLinkedQueue<>();

    public i_2(Dispatcher d) {
        this.d = d;
    }

    public Runnable C() {
        return q.poll();
    }
}
