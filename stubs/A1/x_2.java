// Stand-in for a connection's sign-in state: connected b, client c, accessor f, scopes g; failures kept.
package A1;

import com.google.android.gms.common.internal.k_2;

import java.util.Set;

import stand.Recorder;

public final class x_2 extends Recorder {
    public boolean b;
    public Object c;
    public k_2 f;
    public Set<?> g;

    public void d(j0.b_2 failure) {
        rec("d", failure);
    }
}
