// Stand-in for an ads SDK listener-dispatch callback that app.telemetry.CallbackAdapter implements (e_3: hand an event to a listener).
package j3;

public interface vv2 {
    void e_3(Object listener);
}
