package app.measurement;

import dynamic.WrappedObject;

import android.os.RemoteException;

import java.util.Objects;

public final class SetUserPropertyTask extends ServiceTask {
  public final String name;
  public final MeasurementRuntime runtime;
  public final String origin;
  public final Object value;
  public final boolean active;

  public SetUserPropertyTask(
      MeasurementRuntime runtime, String origin, String name, Object value, boolean active) {
    super(runtime, true);
    this.runtime = runtime;
    this.name = name;
    this.origin = origin;
    this.value = value;
    this.active = active;
  }

  @Override
  public final void execute() throws RemoteException {
    MeasurementService service = runtime.service;
    Objects.requireNonNull(service, "null reference");
    // The value is wrapped so it can travel as a binder interface argument.
    // Sends the wall-clock creation time, so a queued task still reports when the property was
    // set.
    service.setUserProperty(origin, name, new WrappedObject<>(value), active, startTimeMillis);
  }
}
