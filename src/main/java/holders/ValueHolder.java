/*
 * Immutable triple of an int kind, a value and an extra object, none checked for null.
 */
package holders;

public class ValueHolder {
    public final int kind;
    public final Object value;
    public final Object extra;

    public ValueHolder(int kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }
}
