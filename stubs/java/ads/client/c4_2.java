// Stand-in for the ads SDK's ad size parcel (the app-open size).
package ads.client;

public final class c4_2 {
    public static c4_2 c() {
        return new c4_2();
    }
}
