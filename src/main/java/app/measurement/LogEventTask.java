/*
 * Task that logs an event through the service's internal logging call, carrying internal and
 * manual flags. An explicit timestamp overrides the wall-clock time captured when the task was
 * built.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class LogEventTask extends ServiceTask {
  public final String origin;
  public final String name;
  /**
   * Boxed so that null can mean no timestamp was given.
   */
  public final Long timestamp;
  public final Bundle params;
  public final boolean isInternal;
  public final boolean isManual;
  public final MeasurementRuntime runtime;

  public LogEventTask(
      MeasurementRuntime runtime,
      Long timestamp,
      String origin,
      String name,
      Bundle params,
      boolean isInternal,
      boolean isManual) {
    super(runtime, true);
    this.runtime = runtime;
    this.timestamp = timestamp;
    this.origin = origin;
    this.name = name;
    this.params = params;
    this.isInternal = isInternal;
    this.isManual = isManual;
  }

  @Override
  public final void execute() throws RemoteException {
    // Without an explicit timestamp the task's creation time is used.
    long startTime = this.timestamp == null ? this.startTimeMillis : this.timestamp;
    MeasurementService service = runtime.service;
    Objects.requireNonNull(service, "null reference");
    service.logEventInternal(origin, name, params, isInternal, isManual, startTime);
  }
}
