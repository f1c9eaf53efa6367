// Stand-in for the ads SDK value that wraps bytes (a gg1).
package j3;

public final class zc1 implements gg1 {
    public final byte[] a;

    public zc1(byte[] bytes) {
        this.a = bytes;
    }
}
