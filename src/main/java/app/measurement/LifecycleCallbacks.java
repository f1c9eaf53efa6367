/*
 * Forwards activity lifecycle callbacks to the measurement service without blocking the caller.
 * Each callback builds a ServiceTask, which captures the current time, and hands it to
 * runtime.executor; the task then makes the binder call there. onActivitySaveInstanceState is the
 * only callback that waits, because the activity's state Bundle must be filled before the callback
 * returns.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
  public final MeasurementRuntime runtime;

  public LifecycleCallbacks(MeasurementRuntime runtime) {
    this.runtime = runtime;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedState) {
    // The task captures the timestamps now, on the callback thread, even though the binder call
    // happens later.
    runtime.executor.execute(new ActivityCreatedTask(this, savedState, activity));
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    // The activity-based constructor sets type 1, which reports a destroyed activity.
    runtime.executor.execute(new ActivityEventTask(this, activity));
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    runtime.executor.execute(new ActivityPausedTask(this, activity));
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    // The activity-based constructor sets type 1, which reports a resumed activity.
    runtime.executor.execute(new ActivityResumedTask(this, activity));
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle dest) {
    // Waits briefly for the service to supply state to be saved with the activity.
    var future = new BundleFuture();
    runtime.executor.execute(new SaveInstanceStateTask(this, activity, future));
    // Returns early if SaveInstanceStateTask is cancelled, because onCancelled sets a null result.
    var bundle = future.awaitBundle(50L);
    // On a timeout, an interrupt or no data from the service, dest is left unchanged.
    if (bundle != null) {
      dest.putAll(bundle);
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    runtime.executor.execute(new ActivityStartedTask(this, activity));
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    runtime.executor.execute(new ActivityStoppedTask(this, activity));
  }
}
