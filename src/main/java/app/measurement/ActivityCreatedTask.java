/*
 * Task that reports an activity's creation to the measurement service. It is queued by
 * LifecycleCallbacks and runs later on the runtime executor, so the time it sends is the elapsed
 * realtime captured when the task was built, not when it runs.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import dynamic.WrappedObject;

import java.util.Objects;

public final class ActivityCreatedTask extends ServiceTask {
  public final LifecycleCallbacks callbacks;
  public final Bundle savedState;
  public final Activity activity;

  public ActivityCreatedTask(LifecycleCallbacks callbacks, Bundle savedState, Activity activity) {
    super(callbacks.runtime, true);
    this.callbacks = callbacks;
    this.savedState = savedState;
    this.activity = activity;
  }

  @Override
  public final void execute() throws RemoteException {
    // Only the screen service entry of the saved state is forwarded.
    Bundle bundle = null;
    // A null saved state sends null. A saved state without the key, or with a value that is not a
    // Bundle, still sends an empty Bundle.
    if (this.savedState != null) {
      bundle = new Bundle();
      if (this.savedState.containsKey("com.google.app_measurement.screen_service")) {
        Object data = this.savedState.get("com.google.app_measurement.screen_service");
        if (data instanceof Bundle) {
          bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) data);
        }
      }
    }
    MeasurementService service = callbacks.runtime.service;
    // A missing service throws NullPointerException here, which ServiceTask.run catches and logs.
    Objects.requireNonNull(service, "null reference");
    service.onActivityCreated(new WrappedObject<>(activity), bundle, startElapsedMillis);
  }
}
