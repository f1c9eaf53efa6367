// Stand-in for an ads SDK timing callback with a detail string that app.telemetry.CallbackAdapter implements.
package j3;

public interface jr0 {
    void b(int event, long startTime, String detail);
}
