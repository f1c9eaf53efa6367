package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import b3.f_2;
import b3.r_2;

import java.util.Objects;

public final class TelemetryServiceClient extends f_2 {
    public final r_2 options;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings connSettings, r_2 options, ConnectionCallbacks callbacks, OnConnectionFailedListener onConnFailedListener) {
        super(context, looper, 270, connSettings, callbacks, onConnFailedListener);
        this.options = options;
    }

    @Override
    public final Bundle t() {
        r_2 options = this.options;
        // Options must be set. The "api" key is added only when a name is present.
        Objects.requireNonNull(options);
        Bundle bundle = new Bundle();
        String apiName = options.b;
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final String x() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final String w() {
        // This descriptor must match the one passed to queryLocalInterface in o().
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        d3.a_2 proxy;
        // A null binder yields a null proxy.
        if (iBinder == null) {
            proxy = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            // Within the same process the local object is used directly; otherwise the remote
            // binder is wrapped in a new proxy.
            if (localInterface instanceof d3.a_2) {
                proxy = (d3.a_2) localInterface;
            } else {
                proxy = new d3.a_2(iBinder);
            }
        }
        return proxy;
    }

    @Override
    public final boolean y() {
        return true;
    }

    @Override
    public final int g() {
        return 203400000;
    }

    @Override
    public final Feature[] r() {
        return m3.d_2.b;
    }
}
