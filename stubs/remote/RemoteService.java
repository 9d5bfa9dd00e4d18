// Stand-in for a Play services binder proxy: the remote binder and its interface descriptor.
package remote;

import android.os.IBinder;

public class RemoteService {
    public final IBinder c;
    public final String d_3;

    public RemoteService(IBinder binder, String descriptor) {
        c = binder;
        d_3 = descriptor;
    }
}
