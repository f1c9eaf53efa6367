/*
 * Callback with no arguments, fired through onEvent.
 */
package common;

public interface EventListener {
    void onEvent();
}
