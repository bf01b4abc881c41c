/*
 * Two null guards that throw NullPointerException and differ only in message: "Parameter x is
 * null" versus "x must not be null".
 */
package checks;

public final class Checks {
    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " is null");
        }
    }

    public static void checkValue(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
