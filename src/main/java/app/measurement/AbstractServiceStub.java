/*
 * Abstract binder stub that implements MeasurementService and passes null to its parent stub's
 * constructor; concrete subclasses supply the service methods.
 */
package app.measurement;

import binder.BaseBinderStub;

public abstract class AbstractServiceStub extends BaseBinderStub implements MeasurementService {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  protected AbstractServiceStub() {
    super(null);
  }
}
