// Stand-in for Play services' GmsClient (with BaseGmsClient): connects by binding the client's start action with Context.bindService; v() is the service interface made from the bound binder.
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

public abstract class f_2 implements z2.a_2.e_2 {
    public final Context context;
    private ServiceConnection connection;
    private IInterface service;
    private String disconnectMessage;

    public f_2(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        this.context = context;
    }

    /** Extras of the bind intent. */
    public abstract Bundle t();

    /** Start action. */
    public abstract String x();

    /** Service descriptor. */
    public abstract String w();

    public abstract IInterface o(IBinder binder);

    public abstract boolean y();

    public abstract Feature[] r();

    public final IInterface v() {
        return service;
    }

    @Override
    public void h(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        Intent intent = new Intent(x()).setPackage("com.google.android.gms").putExtras(t());
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = o(binder);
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
    public void d(String message) {
        disconnectMessage = message;
        if (connection != null) {
            context.unbindService(connection);
        }
        connection = null;
        service = null;
    }

    @Override
    public String l() {
        return disconnectMessage;
    }

    /** Connected. */
    @Override
    public boolean m() {
        return service != null;
    }

    /** Connecting. */
    @Override
    public boolean i() {
        return connection != null && service == null;
    }

    @Override
    public Feature[] j() {
        return null;
    }

    @Override
    public String k() {
        return "com.google.android.gms";
    }

    @Override
    public void e(IAccountAccessor accessor, Set<Scope> scopes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<Scope> c() {
        return Collections.emptySet();
    }

    @Override
    public void b(BaseGmsClient.SignOutCallbacks callbacks) {
        callbacks.onSignOutComplete();
    }

    /** Requires sign-in. */
    @Override
    public boolean a() {
        return false;
    }

    /** Requires Google Play services. */
    @Override
    public boolean f() {
        return true;
    }
}
