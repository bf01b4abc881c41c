/*
 * Copies an array into a new, resizable ArrayList that is independent of the array.
 */
package lists;

import java.util.ArrayList;
import java.util.Arrays;

public final class Lists {
    public static ArrayList arrayListOf(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
