// Stand-in for the ads SDK's client registry holding the client factory.
package ads.client;

public final class p_2 {
    public static final p_2 f = new p_2();
    public final n b = new n();
}
