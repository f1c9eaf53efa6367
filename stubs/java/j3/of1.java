// Stand-in for an ads SDK success callback that app.telemetry.CallbackAdapter implements.
package j3;

public interface of1 {
    void g(Object result);
}
