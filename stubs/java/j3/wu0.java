// Stand-in for an ads SDK time mapping that app.telemetry.CallbackAdapter implements.
package j3;

public interface wu0 {
    long f(long time);
}
