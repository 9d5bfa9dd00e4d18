// Stand-in for a binder proxy: writes the interface token and transacts on its binder.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class F_2 implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public F_2(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public Parcel l() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Transacts code with data (recycled) and returns the reply after its exception header. */
    public Parcel v2(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
