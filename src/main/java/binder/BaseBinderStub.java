/*
 * Server side of binder interfaces. The constructor attaches the stub under its descriptor so
 * queryLocalInterface returns it in-process; onTransact hands codes above LAST_CALL_TRANSACTION to
 * Binder, enforces the caller's interface token, then calls dispatch.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder stub base: attaches itself under its descriptor; subclasses answer calls in dispatch. */
public class BaseBinderStub extends Binder implements IInterface {
    public BaseBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return dispatch(code, data, reply, flags);
    }

    public boolean dispatch(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Default handles no call, so onTransact returns false for every code.
        return false;
    }
}
