// Stand-in for the ads SDK latency logger (d and f take an event and its elapsed milliseconds).
package j3;

public interface ks1 {
    void d(int event, long elapsedMillis);

    void f(int event, long elapsedMillis, Object a, Object b, Object c, String detail);
}
