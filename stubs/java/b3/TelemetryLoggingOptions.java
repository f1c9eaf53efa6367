// Stand-in for Play services' TelemetryLoggingOptions: the api name the telemetry service is told.
package b3;

public final class TelemetryLoggingOptions implements z2.a_2.ApiOptions {
    public final String api;

    public TelemetryLoggingOptions(String api) {
        this.api = api;
    }
}
