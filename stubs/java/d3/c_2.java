// Stand-in for Play services' client telemetry Api builder: builds the TelemetryServiceClient.
package d3;

import android.content.Context;
import android.os.Looper;

import app.telemetry.TelemetryServiceClient;
import b3.r_2;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class c_2 extends z2.a_2.a_3<TelemetryServiceClient, r_2> {
    @Override
    public TelemetryServiceClient a(Context context, Looper looper, ClientSettings settings, r_2 options, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        return new TelemetryServiceClient(context, looper, settings, options, callbacks, failureListener);
    }
}
