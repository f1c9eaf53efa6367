// Stand-in for the ads SDK's flag (value a, off unless a test turns it on).
package j3;

public final class AdsFlag {
    public Object a;

    public AdsFlag(Object value) {
        a = value;
    }

    public Object e() {
        return a;
    }
}
