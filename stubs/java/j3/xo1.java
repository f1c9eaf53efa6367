// Stand-in for the ads SDK event source: its event (j) and detail (k).
package j3;

public final class xo1 {
    public final gp1 j;
    public final Object k;

    public xo1(gp1 event, Object detail) {
        this.j = event;
        this.k = detail;
    }
}
