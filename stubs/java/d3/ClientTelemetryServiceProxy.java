// Stand-in for Play services' IClientTelemetryService proxy (its call is written by app.telemetry.CallbackAdapter).
package d3;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class ClientTelemetryServiceProxy extends BaseBinderProxy {
    public ClientTelemetryServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
