// Stand-in for Play services' ApiKey: the key an api's client is registered under in the sign-in manager.
package app.signin;

public final class ApiKey<O> {
}
