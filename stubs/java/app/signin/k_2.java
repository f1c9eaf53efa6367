// Stand-in for Play services' RemoteCall: c runs a call on the connected client and completes its task source.
package app.signin;

import android.os.RemoteException;

public interface k_2<A, S> {
    void c(A client, S source) throws RemoteException;
}
