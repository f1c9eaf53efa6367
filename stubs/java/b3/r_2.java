// Stand-in for Play services' TelemetryLoggingOptions: the api name (b) the telemetry service is told.
package b3;

public final class r_2 implements z2.a_2.c_2 {
    public final String b;

    public r_2(String api) {
        this.b = api;
    }
}
