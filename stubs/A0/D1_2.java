// Stand-in for the engagement tracker: g times the session.
package A0;

import android.os.SystemClock;

public final class D1_2 extends G0_2 {
    public final Timer g = new Timer();

    public D1_2(t0_2 owner) {
        super(owner);
    }

    public static final class Timer {
        public long started;

        public void r() {
            started = SystemClock.elapsedRealtime();
        }
    }
}
