/*
 * Client-side binder proxy for a remote module loader interface. Each method fills the parcel from
 * obtainData() with the context wrapper, the module name and then its own trailing fields, sends
 * it under its transaction code (2, 4, 7 or 8) and turns the reply into an ObjectWrapper through
 * ObjectWrapperUtils.readObjectWrapper. The write order is the layout the remote side reads, so
 * reordering or dropping a write changes what it receives.
 */
package dynamite.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.ObjectWrapperUtils;
import binder.BaseBinderProxy;
import app.measurement.ParcelHelper;
import dynamic.ObjectWrapper;

public final class DynamiteLoaderProxy extends BaseBinderProxy {
    public final ObjectWrapper createModuleWithLong(ObjectWrapper context, String moduleName, boolean flag, long value) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeInterface(parcel, context);
        parcel.writeString(moduleName);
        // The boolean travels as an int, 1 for true and 0 for false, ahead of the long.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(value);
        return ObjectWrapperUtils.readObjectWrapper(transactAndReply(7, parcel));
    }

    public DynamiteLoaderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final ObjectWrapper createModuleWithVersion(ObjectWrapper context, String moduleName, int version) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeInterface(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        return ObjectWrapperUtils.readObjectWrapper(transactAndReply(4, parcel));
    }

    public final ObjectWrapper createModuleWithLoader(ObjectWrapper context, String moduleName, int version, ObjectWrapper loader) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeInterface(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        // The loader wrapper goes last, after the version, unlike in the other three methods.
        ParcelHelper.writeInterface(parcel, loader);
        return ObjectWrapperUtils.readObjectWrapper(transactAndReply(8, parcel));
    }

    public final ObjectWrapper createModuleWithFlag(ObjectWrapper context, String moduleName, int flag) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeInterface(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(flag);
        return ObjectWrapperUtils.readObjectWrapper(transactAndReply(2, parcel));
    }
}
