package app.measurement;

import android.util.Log;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.Executor;

/** What the measurement tasks share: the service, the executor that runs them, the clock and the shutdown flag. */
public final class MeasurementRuntime {
    public final MeasurementService service;
    public final Executor executor;
    public final Clock clock;
    public volatile boolean shutdown;

    public MeasurementRuntime(MeasurementService service, Executor executor, Clock clock) {
        this.service = service;
        this.executor = executor;
        this.clock = clock;
    }

    public void logException(Exception e, boolean fatal, boolean report) {
        if (report) {
            Log.println(fatal ? Log.ERROR : Log.WARN, "AM", "Error with data collection. Data lost.\n" + Log.getStackTraceString(e));
        }
    }
}
