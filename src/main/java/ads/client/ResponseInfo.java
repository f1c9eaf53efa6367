/*
 * Describes an ad response through a binder interface, so every getter can throw RemoteException.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** The ad response's details as IResponseInfo serves them. */
public interface ResponseInfo extends IInterface {
    Bundle getExtras() throws RemoteException;

    AdapterResponseInfo getLoadedAdapterResponse() throws RemoteException;

    String getResponseId() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    String getRequestId() throws RemoteException;

    /**
     * Raw List: the element type is not fixed here.
     */
    List getAdapterResponses() throws RemoteException;
}
