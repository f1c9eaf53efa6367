package app.util;

/** The data-class hash step: adds a field's hash, then multiplies by the factor. */
public final class HashUtil {
    public static int combine(Object value, int res, int factor) {
        return (res + value.hashCode()) * factor;
    }
}
