// Stand-in for Play services' RemoteCall: runs a call on a connected client and completes the task.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface i_2 {
    void m(Object client, Object completion) throws RemoteException;
}
