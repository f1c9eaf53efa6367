// Stand-in for Play services' client telemetry feature constants (a: the feature, b: the api's features).
package m3;

import com.google.android.gms.common.Feature;

public final class d_2 {
    public static final Feature a = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] b = {a};
}
