/*
 * Empty marker type for parameter sets handed to ParamsApplier.
 */
package common;

public interface Params {}
