/*
 * Task that tells the measurement service which screen is current for an activity. It sends the
 * screen name and class along with the wall-clock creation time, unlike the lifecycle tasks, which
 * send elapsed time.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import dynamic.WrappedObject;

import java.util.Objects;

public final class SetCurrentScreenTask extends ServiceTask {
  public final Activity activity;
  public final String screenName;
  public final String screenClass;
  public final MeasurementRuntime runtime;

  public SetCurrentScreenTask(MeasurementRuntime runtime, Activity activity, String screenName, String screenClass) {
    super(runtime, true);
    this.runtime = runtime;
    this.activity = activity;
    this.screenName = screenName;
    this.screenClass = screenClass;
  }

  @Override
  public final void execute() throws RemoteException {
    MeasurementService service = runtime.service;
    Objects.requireNonNull(service, "null reference");
    // The screen class goes into the origin position of setCurrentScreen.
    service.setCurrentScreen(new WrappedObject<>(activity), this.screenName, this.screenClass, startTimeMillis);
  }
}
