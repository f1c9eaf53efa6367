// Stand-in for Play services' client telemetry Api builder: builds the TelemetryServiceClient.
package d3;

import android.content.Context;
import android.os.Looper;

import app.telemetry.TelemetryServiceClient;
import b3.TelemetryLoggingOptions;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds the telemetry service client by passing every argument straight to its constructor.
 */
public final class TelemetryClientBuilder extends z2.a_2.AbstractClientBuilder<TelemetryServiceClient, TelemetryLoggingOptions> {
    @Override
    public TelemetryServiceClient buildClient(Context context, Looper looper, ClientSettings settings, TelemetryLoggingOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        return new TelemetryServiceClient(context, looper, settings, options, callbacks, failureListener);
    }
}
