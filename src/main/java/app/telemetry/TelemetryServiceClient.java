/*
 * Binds to the client telemetry service through GmsClient. It names the start action and
 * descriptor, and sends the options' api name as an extra in the service request. It wraps the
 * returned IBinder in a ClientTelemetryServiceProxy, which CallbackAdapter.accept uses to send
 * data.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import b3.GmsClient;
import b3.TelemetryLoggingOptions;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Objects;

public final class TelemetryServiceClient extends GmsClient {
    /**
     * Supplies the api name sent with each service request; set once in the constructor.
     */
    public final TelemetryLoggingOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings connSettings, TelemetryLoggingOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener onConnFailedListener) {
        super(context, looper, 270, connSettings, callbacks, onConnFailedListener);
        this.options = options;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // options must be non-null; the check throws before any bundle is built.
        Objects.requireNonNull(options);
        Bundle bundle = new Bundle();
        String apiName = options.api;
        // A null api name leaves the bundle empty rather than storing a null value.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        // This descriptor must match the one passed to queryLocalInterface in createServiceInterface().
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        d3.ClientTelemetryServiceProxy proxy;
        // A null binder gives a null interface.
        if (iBinder == null) {
            proxy = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            // A same-process binder already registered under this descriptor is used directly;
            // otherwise a proxy wraps the binder for cross-process calls.
            if (localInterface instanceof d3.ClientTelemetryServiceProxy) {
                proxy = (d3.ClientTelemetryServiceProxy) localInterface;
            } else {
                proxy = new d3.ClientTelemetryServiceProxy(iBinder);
            }
        }
        return proxy;
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return m3.TelemetryFeatures.API_FEATURES;
    }
}
