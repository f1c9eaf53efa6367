// Stand-in for an ads SDK timing callback that app.telemetry.CallbackAdapter implements (d: event and its start time).
package j3;

public interface id1 {
    void d(int event, long startTime);
}
