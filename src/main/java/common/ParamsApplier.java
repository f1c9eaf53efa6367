/*
 * Applies a Params set to a target object.
 */
package common;

public interface ParamsApplier {
    void apply(Object target, Params params);
}
