/*
 * Computes a growth capacity: old 10 with min 12 gives 15, and with min 20 gives 20.
 */
package util;

public final class ArrayUtils {
    /** One and a half times the old capacity, and at least the capacity that is needed. */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        return Math.max(oldCapacity + (oldCapacity >> 1), minCapacity);
    }
}
