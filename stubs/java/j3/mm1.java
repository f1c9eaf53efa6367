// Stand-in for the ads SDK session that app.telemetry.CallbackAdapter updates under its lock (q: current result, n: its value).
package j3;

public class mm1 {
    public wy0 q;
    public Object n;
}
