// Stand-in for the measurement start-up config: start delay f and init parameters g.
package A0;

import com.google.android.gms.internal.measurement.j0_2;

public final class P0_2 {
    public long f;
    public j0_2 g;
}
