// Stand-in for the ads SDK value type app.telemetry.CallbackAdapter's a_6 returns.
package j3;

public interface gg1 {
}
