/*
 * Task that logs an event to the measurement service with only origin, name and parameters. Unlike
 * the other tasks, it sends no captured time.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class EventParamsTask extends ServiceTask {
  public final MeasurementRuntime runtime;
  public final String origin;
  public final String name;
  public final Bundle params;

  public EventParamsTask(MeasurementRuntime runtime, String origin, String name, Bundle params) {
    super(runtime, true);
    this.runtime = runtime;
    this.origin = origin;
    this.name = name;
    this.params = params;
  }

  @Override
  public final void execute() throws RemoteException {
    MeasurementService service = runtime.service;
    Objects.requireNonNull(service, "null reference");
    // A null service is caught by ServiceTask.run before this call is reached.
    service.logEvent(this.origin, this.name, this.params);
  }
}
