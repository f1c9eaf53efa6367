/*
 * Client-side binder proxy for a remote response-info interface named by the descriptor given to
 * the base class. Each getter sends the parcel from obtainData() under its own transaction code
 * through transactAndReply, reads one value from the reply, recycles the reply and returns what it
 * read. The codes are 1 request id, 2 mediation adapter class name, 3 adapter response list, 4
 * loaded adapter response, 5 extras bundle and 6 response id, and they must match the numbering
 * the remote side uses.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.measurement.ParcelHelper;
import binder.BaseBinderProxy;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends BaseBinderProxy implements ResponseInfo {
    public ResponseInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Parcel parcel = transactAndReply(5, obtainData());
        Bundle bundle = (Bundle) ParcelHelper.readTyped(parcel, Bundle.CREATOR);
        // The value is taken out before recycle, since a recycled reply parcel goes back to the
        // pool and must not be read again.
        parcel.recycle();
        return bundle;
    }

    @Override
    public final AdapterResponseInfo getLoadedAdapterResponse() throws RemoteException {
        Parcel parcel = transactAndReply(4, obtainData());
        AdapterResponseInfo adapterResponseInfo = (AdapterResponseInfo) ParcelHelper.readTyped(parcel, AdapterResponseInfo.CREATOR);
        parcel.recycle();
        return adapterResponseInfo;
    }

    @Override
    public final String getResponseId() throws RemoteException {
        Parcel parcel = transactAndReply(6, obtainData());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final String getMediationAdapterClassName() throws RemoteException {
        Parcel parcel = transactAndReply(2, obtainData());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final String getRequestId() throws RemoteException {
        Parcel parcel = transactAndReply(1, obtainData());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final List getAdapterResponses() throws RemoteException {
        Parcel parcel = transactAndReply(3, obtainData());
        ArrayList createTypedArrayList = parcel.createTypedArrayList(AdapterResponseInfo.CREATOR);
        parcel.recycle();
        return createTypedArrayList;
    }
}
