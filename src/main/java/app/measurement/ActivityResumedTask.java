/*
 * Task with two jobs, chosen by the constructor through type. Type 0 holds the runtime and a
 * Bundle and sends consent settings stamped with the wall-clock creation time. Type 1 holds
 * LifecycleCallbacks and an Activity and reports that the activity resumed, stamped with the
 * elapsed creation time. execute casts owner and payload according to type.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import dynamic.WrappedObject;

import java.util.Objects;

public final class ActivityResumedTask extends ServiceTask {
  /**
   * Decides how owner and payload are cast: 0 means runtime and Bundle, 1 means callbacks and
   * Activity.
   */
  public final int type;
  public final Object owner;
  public final Object payload;

  public ActivityResumedTask(MeasurementRuntime runtime, Bundle bundle) {
    super(runtime, true);
    this.type = 0;
    this.owner = runtime;
    this.payload = bundle;
  }

  public ActivityResumedTask(LifecycleCallbacks callbacks, Activity activity) {
    super(callbacks.runtime, true);
    this.type = 1;
    this.owner = callbacks;
    this.payload = activity;
  }

  @Override
  public final void execute() throws RemoteException {
    // Type 0 sends consent settings, any other type reports a resumed activity.
    switch (type) {
      case 0:
        MeasurementService service = ((MeasurementRuntime) this.owner).service;
        Objects.requireNonNull(service, "null reference");
        service.setConsent((Bundle) this.payload, startTimeMillis);

        break;
      // With these constructors only type 1 reaches this branch.
      default:
        service = ((LifecycleCallbacks) this.owner).runtime.service;
        Objects.requireNonNull(service, "null reference");
        service.onActivityResumed(new WrappedObject<>((Activity) this.payload), startElapsedMillis);
    }
  }
}
