// Stand-in for a service call task carrying app metadata and a bundle.
package A0;

import android.os.Bundle;

public final class B0_2 extends v0_2 {
    public final U1_2 u;
    public final Bundle bundle;

    public B0_2(q1_2 service, U1_2 u, Bundle bundle, int a) {
        super(a);
        c = service;
        this.u = u;
        this.bundle = bundle;
    }
}
