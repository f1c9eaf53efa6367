// Stand-in for the ads SDK's initialization listener handed to the settings service.
package ads.client;

public final class t2_2 {
    public t2_2(u2_2 manager) {
    }
}
