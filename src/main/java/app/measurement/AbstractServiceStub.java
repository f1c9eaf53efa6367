package app.measurement;

import n3.b_2;

/**
 * Subclasses implement every service call; this class only fixes the base constructor argument.
 */
public abstract class AbstractServiceStub extends b_2 implements MeasurementService {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  protected AbstractServiceStub() {
    super(null);
  }
}
