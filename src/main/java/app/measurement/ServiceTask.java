/*
 * Base for the deferred calls to the measurement service. The constructor captures wall-clock and
 * elapsed time from the runtime clock, and run is later invoked by the executor. run skips the
 * call after shutdown; otherwise it runs execute, logs any exception and then calls onCancelled.
 */
package app.measurement;

import android.os.RemoteException;

public abstract class ServiceTask implements Runnable {
  public final MeasurementRuntime runtime;
  public final long startTimeMillis;
  public final long startElapsedMillis;
  public final boolean reportErrors;

  public ServiceTask(MeasurementRuntime runtime, boolean reportErrors) {
    this.runtime = runtime;
    // Both times are taken when the task is built, not when it runs, so a queued call still
    // carries the time of the original event.
    this.startTimeMillis = runtime.clock.currentTimeMillis();
    this.startElapsedMillis = runtime.clock.elapsedRealtime();
    this.reportErrors = reportErrors;
  }

  @Override
  public final void run() {
    // After shutdown, execute is never called, but onCancelled still runs so that any waiters are
    // released.
    if (runtime.shutdown) {
      onCancelled();
      return;
    }
    try {
      execute();
    } catch (Exception e) {
      runtime.logException(e, false, reportErrors);
      onCancelled();
    }
  }

  public void onCancelled() {}

  public abstract void execute() throws RemoteException;
}
