// Stand-in for Play services' TelemetryLoggingClient: d logs one TelemetryData.
package b3;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;

public interface q_2 {
    Task<Void> d(TelemetryData data);
}
