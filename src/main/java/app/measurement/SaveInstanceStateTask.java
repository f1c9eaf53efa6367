/*
 * Task that asks the measurement service for state to save with an activity, passing the
 * BundleFuture that LifecycleCallbacks waits on as the reply callback. When the task is skipped or
 * fails, it completes the future with null so the waiting thread is released.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import dynamic.WrappedObject;

import java.util.Objects;

public final class SaveInstanceStateTask extends ServiceTask {
  public final LifecycleCallbacks callbacks;
  public final BundleFuture future;
  public final Activity activity;

  public SaveInstanceStateTask(LifecycleCallbacks callbacks, Activity activity, BundleFuture future) {
    super(callbacks.runtime, true);
    this.callbacks = callbacks;
    this.activity = activity;
    this.future = future;
  }

  @Override
  public final void execute() throws RemoteException {
    MeasurementService service = callbacks.runtime.service;
    Objects.requireNonNull(service, "null reference");
    // The future doubles as the callback, so the service's reply completes awaitBundle.
    service.saveInstanceState(new WrappedObject<>(activity), future, startElapsedMillis);
  }

  @Override
  public final void onCancelled() {
    // Wakes the waiter right away instead of leaving it to wait out its full timeout.
    future.setBundle(null);
  }
}
