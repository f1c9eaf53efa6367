package app.signin;

import client.BaseGmsClient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * Receives connection results for a sign-in client and reports sign-in failures to the client's entry.
 */
public final class SignInConnectionListener implements BaseGmsClient.ConnectionProgressReportCallbacks, OnConnectionFailedListener {
    public final Api.Client client;

    public final ApiKey<?> apiKey;

    public IAccountAccessor accountAccessor = null;

    public Set<Scope> scopes = null;

    public boolean connected = false;

    public final ConnectionManager manager;

    public SignInConnectionListener(ConnectionManager manager, Api.Client client, ApiKey apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }

    // Handling is moved onto the manager's handler thread.
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // Failures can arrive on any thread. Posting the handling to the manager's handler keeps
        // the handler-thread check in handleSignInFailure from failing.
        this.manager.handler.post(new ConnectionFailedTask(this, result));
    }

    /**
     * Disconnects the client registered for this api key and reports the failed result to its entry.
     * @param result the failed connection result.
     */
    public final void handleSignInFailure(ConnectionResult result) {
        // If no entry is registered for this api key, the failure is dropped without disconnecting
        // anything.
        ClientEntry entry = this.manager.clients.get(this.apiKey);
        if (entry != null) {
            Preconditions.checkHandlerThread(entry.manager.handler);
            Api.Client client = entry.client;
            String className = client.getClass().getName();
            String message = String.valueOf(result);
            // The extra 25 characters in the capacity cover the fixed text: "onSignInFailed for "
            // is 19 and " with " is 6.
            client.disconnect(new StringBuilder(className.length() + 25 + message.length()).append(
                    "onSignInFailed for ").append(className).append(" with ").append(message).toString());
            // The client is disconnected before the entry sees the failure. The second argument is
            // always null here.
            entry.handleConnectionFailure(result, null);
        }
    }
}
