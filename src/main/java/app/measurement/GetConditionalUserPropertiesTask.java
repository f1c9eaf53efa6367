/*
 * Requests the conditional user properties for the given origin and name from the measurement
 * service; the answer reaches the callback. On cancellation the callback's setBundle receives null
 * instead.
 */
package app.measurement;

import android.os.RemoteException;

import java.util.Objects;

public final class GetConditionalUserPropertiesTask extends ServiceTask {
  public final BundleFuture callback;
  public final String origin;
  public final MeasurementRuntime runtime;
  public final String name;

  public GetConditionalUserPropertiesTask(MeasurementRuntime runtime, String origin, String name, BundleFuture callback) {
    super(runtime, true);
    this.runtime = runtime;
    this.origin = origin;
    this.name = name;
    this.callback = callback;
  }

  @Override
  public final void execute() throws RemoteException {
    MeasurementService service = runtime.service;
    // A runtime without a service fails here with NullPointerException, so no call is made.
    Objects.requireNonNull(service, "null reference");
    // The service's answer arrives through the callback future.
    service.getConditionalUserProperties(this.origin, this.name, this.callback);
  }

  @Override
  public final void onCancelled() {
    callback.setBundle(null);
  }
}
