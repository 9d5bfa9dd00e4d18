// Stand-in for a Play services client: remote service requests and disconnects kept as calls.
package k0;

import com.google.android.gms.common.internal.k_2;

import java.util.Set;

import stand.Recorder;

public class c_2 extends Recorder {
    public void getRemoteService(k_2 accessor, Set<?> scopes) {
        rec("getRemoteService", accessor, scopes);
    }

    public void disconnect() {
        rec("disconnect");
    }
}
