// Stand-in for Play services' per-client entry of the sign-in manager: its manager and client; keeps the failure it is handed.
package app.signin;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

public final class ClientEntry {
    public final ConnectionManager manager;
    public final Api.Client client;
    public ConnectionResult failure;

    public ClientEntry(ConnectionManager manager, Api.Client client) {
        this.manager = manager;
        this.client = client;
    }

    public void handleConnectionFailure(ConnectionResult result, Exception exception) {
        failure = result;
    }
}
