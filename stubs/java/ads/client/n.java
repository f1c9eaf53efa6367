// Stand-in for the ads SDK's client factory.
package ads.client;

public final class n {
}
