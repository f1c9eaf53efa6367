package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import internal.AdsBinderProxy;
import internal.ParcelHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder proxy for IResponseInfo. Each getter sends an empty request under a fixed transaction
 * code, and that code must match the one the remote side expects for the value.
 */
public final class ResponseInfoProxy extends AdsBinderProxy implements ResponseInfo {
    public ResponseInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final Bundle getExtras() {
        // The reply parcel is recycled once the value is read. Anything taken from it must be read
        // before the recycle call, never after.
        Parcel parcel = transactForReply(5, obtainRequest());
        Bundle bundle = (Bundle) ParcelHelper.readTyped(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    @Override
    public final AdapterResponseInfo getLoadedAdapterResponse() {
        // Reads one typed AdapterResponseInfo from the reply using its CREATOR.
        Parcel parcel = transactForReply(4, obtainRequest());
        AdapterResponseInfo adapterResponseInfo = (AdapterResponseInfo) ParcelHelper.readTyped(parcel, AdapterResponseInfo.CREATOR);
        parcel.recycle();
        return adapterResponseInfo;
    }

    @Override
    public final String getResponseId() {
        // The getters for strings read exactly one string from the reply, under codes 6, 2 and 1.
        Parcel parcel = transactForReply(6, obtainRequest());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final String getMediationAdapterClassName() {
        Parcel parcel = transactForReply(2, obtainRequest());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final String getRequestId() {
        Parcel parcel = transactForReply(1, obtainRequest());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final List getAdapterResponses() {
        // Code 3 replies with a typed list, which is rebuilt here as an ArrayList of
        // AdapterResponseInfo.
        Parcel parcel = transactForReply(3, obtainRequest());
        ArrayList createTypedArrayList = parcel.createTypedArrayList(AdapterResponseInfo.CREATOR);
        parcel.recycle();
        return createTypedArrayList;
    }
}
