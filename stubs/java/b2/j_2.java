// Stand-in for the ads SDK's LoadAdError (callers also name it b2.j).
package b2;

public final class j_2 {
    public final int a;
    public final String b;

    public j_2(int code, String message) {
        a = code;
        b = message;
    }
}
