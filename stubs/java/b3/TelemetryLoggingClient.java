// Stand-in for Play services' TelemetryLoggingClient: log sends one TelemetryData.
package b3;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;

public interface TelemetryLoggingClient {
    Task<Void> log(TelemetryData data);
}
