// Stand-in for the ads SDK clock mapping (b) that app.telemetry.CallbackAdapter forwards to.
package j3;

public interface mw2 {
    long b(long time);
}
