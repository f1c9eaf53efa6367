/*
 * Applies one action to a listener passed as Object.
 */
package common;

public interface ListenerCall {
    void invoke(Object listener);
}
