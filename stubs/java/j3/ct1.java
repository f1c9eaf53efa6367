// Stand-in for an ads SDK supplier that app.telemetry.CallbackAdapter implements (a_6: the value it supplies).
package j3;

public interface ct1 {
    gg1 a_6();
}
