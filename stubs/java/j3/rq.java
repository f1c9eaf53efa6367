// Stand-in for the ads SDK's flag (value a, off unless a test turns it on).
package j3;

public final class rq {
    public Object a;

    public rq(Object value) {
        a = value;
    }

    public Object e() {
        return a;
    }
}
