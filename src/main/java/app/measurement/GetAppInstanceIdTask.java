/*
 * Asks the measurement service for the app instance id of appId, with the answer going to the
 * future. A cancelled task passes null to the future's setBundle instead.
 */
package app.measurement;

import android.os.RemoteException;

import java.util.Objects;

public final class GetAppInstanceIdTask extends ServiceTask {
  public final BundleFuture future;
  public final MeasurementRuntime runtime;
  public final String appId;

  public GetAppInstanceIdTask(MeasurementRuntime runtime, String appId, BundleFuture future) {
    super(runtime, true);
    this.runtime = runtime;
    this.appId = appId;
    this.future = future;
  }

  @Override
  public final void onCancelled() {
    future.setBundle(null);
  }

  @Override
  public final void execute() throws RemoteException {
    MeasurementService service = runtime.service;
    // A runtime without a service fails here with NullPointerException before any call.
    Objects.requireNonNull(service, "null reference");
    service.getAppInstanceId(this.appId, this.future);
  }
}
