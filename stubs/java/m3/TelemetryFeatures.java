// Stand-in for Play services' client telemetry feature constants: the feature and the api's features.
package m3;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] API_FEATURES = {CLIENT_TELEMETRY};
}
