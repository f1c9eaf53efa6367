/*
 * Client-side binder proxy for a second remote module loader interface. Both methods write the
 * same layout (context wrapper, module name, version, loader wrapper) and turn the reply into an
 * ObjectWrapper through ObjectWrapperUtils.readObjectWrapper. They differ only in transaction
 * code, 3 for loadModuleV2 and 2 for loadModuleWithFlagV2, so the code alone selects which remote
 * operation runs.
 */
package dynamite.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.ObjectWrapperUtils;
import binder.BaseBinderProxy;
import app.measurement.ParcelHelper;
import dynamic.ObjectWrapper;

public final class DynamiteLoaderV2Proxy extends BaseBinderProxy {
    public DynamiteLoaderV2Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final ObjectWrapper loadModuleV2(ObjectWrapper context, String moduleName, int version, ObjectWrapper loader) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeInterface(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        ParcelHelper.writeInterface(parcel, loader);
        return ObjectWrapperUtils.readObjectWrapper(transactAndReply(3, parcel));
    }

    public final ObjectWrapper loadModuleWithFlagV2(ObjectWrapper context, String moduleName, int version, ObjectWrapper loader) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeInterface(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        ParcelHelper.writeInterface(parcel, loader);
        return ObjectWrapperUtils.readObjectWrapper(transactAndReply(2, parcel));
    }
}
