/*
 * Task that reports an activity stop to the measurement service, sending the elapsed realtime
 * captured when LifecycleCallbacks built it.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import dynamic.WrappedObject;

import java.util.Objects;

public final class ActivityStoppedTask extends ServiceTask {
  public final LifecycleCallbacks callbacks;
  public final Activity activity;

  public ActivityStoppedTask(LifecycleCallbacks callbacks, Activity activity) {
    super(callbacks.runtime, true);
    this.callbacks = callbacks;
    this.activity = activity;
  }

  @Override
  public final void execute() throws RemoteException {
    MeasurementService service = this.callbacks.runtime.service;
    Objects.requireNonNull(service, "null reference");
    // The activity is wrapped so it can be written as a binder interface argument.
    service.onActivityStopped(new WrappedObject<>(activity), startElapsedMillis);
  }
}
