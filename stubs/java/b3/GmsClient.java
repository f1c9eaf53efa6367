// Stand-in for Play services' GmsClient (with BaseGmsClient): connects by binding the client's start action with Context.bindService; getService() is the service interface made from the bound binder.
package b3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Collections;
import java.util.Set;

public abstract class GmsClient implements z2.a_2.Client {
    public final Context context;
    private ServiceConnection connection;
    private IInterface service;
    private String disconnectMessage;

    /**
     * This stub keeps only the context; the real GmsClient passes the looper, service id, settings
     * and callbacks on to BaseGmsClient.
     */
    public GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        this.context = context;
    }

    public abstract Bundle getGetServiceRequestExtraArgs();

    public abstract String getStartServiceAction();

    public abstract String getServiceDescriptor();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract boolean getUseDynamicLookup();

    public abstract Feature[] getApiFeatures();

    public final IInterface getService() {
        return service;
    }

    @Override
    public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms").putExtras(getGetServiceRequestExtraArgs());
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = createServiceInterface(binder);
                callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            connection = null;
            callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }
    }

    @Override
    public void disconnect(String message) {
        disconnectMessage = message;
        if (connection != null) {
            context.unbindService(connection);
        }
        connection = null;
        service = null;
    }

    @Override
    public String getLastDisconnectMessage() {
        return disconnectMessage;
    }

    @Override
    public boolean isConnected() {
        return service != null;
    }

    @Override
    public boolean isConnecting() {
        return connection != null && service == null;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        // This stub always returns null, whereas the real client returns the features reported by
        // the connected service.
        return null;
    }

    @Override
    public String getEndpointPackageName() {
        return "com.google.android.gms";
    }

    @Override
    public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {
        // This stub throws, whereas the real client sends a service request to the bound service.
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<Scope> getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    @Override
    public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
        callbacks.onSignOutComplete();
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return true;
    }
}
