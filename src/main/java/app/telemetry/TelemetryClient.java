/*
 * Telemetry logging client on the GoogleApi base. The static API descriptor is built once when the
 * class loads, and log schedules a call that hands TelemetryData to CallbackAdapter for sending to
 * the telemetry service.
 */
package app.telemetry;

import android.content.Context;

import app.signin.TaskApiCall;

import b3.TelemetryLoggingClient;
import b3.TelemetryLoggingOptions;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends z2.GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {

    public static final z2.a_2<TelemetryLoggingOptions> API;

    public TelemetryClient(Context context, TelemetryLoggingOptions options) {
        super(context, API, options, z2.GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    static {
        z2.a_2.ClientKey clientKey = new z2.a_2.ClientKey<>();
        d3.TelemetryClientBuilder clientBuilder = new d3.TelemetryClientBuilder();
        // Assigned before any instance exists, so the constructor's super call always gets a
        // non-null API.
        API = new z2.a_2<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    @Override // b3.TelemetryLoggingClient
    public final Task<Void> log(TelemetryData data) {
        TaskApiCall.Builder builder = new TaskApiCall.Builder();
        builder.features = new Feature[]{m3.TelemetryFeatures.CLIENT_TELEMETRY};
        // The call needs the CLIENT_TELEMETRY feature; a service lacking it is not auto-resolved.
        builder.autoResolveMissingFeatures = false;
        // The type-0 adapter holds data; its accept(...) writes it to the telemetry service.
        builder.remoteCall = new CallbackAdapter(data, 0);
        return schedule(2, builder.build());
    }
}
