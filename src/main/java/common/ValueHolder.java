/*
 * Immutable holder for one int value.
 */
package common;

public class ValueHolder {
    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
