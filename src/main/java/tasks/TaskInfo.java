/*
 * Interface requiring an int getMode() and an argument-free afterTask().
 */
package tasks;

public interface TaskInfo {
    int getMode();

    void afterTask();
}
