// Stand-in for the remote measurement service.
package A0;

import android.os.RemoteException;

public interface I_2 {
    void B0(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
