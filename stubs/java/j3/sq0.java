// Stand-in for an ads SDK reset callback that app.telemetry.CallbackAdapter implements.
package j3;

public interface sq0 {
    void a_7();
}
