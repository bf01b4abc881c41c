/*
 * Concatenates prefix, number and suffix; for example, format(3, "a", "b") gives "a3b".
 */
package text;

public final class MessageFormatter {
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
