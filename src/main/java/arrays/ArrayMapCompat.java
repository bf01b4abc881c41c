/*
 * The capacity goes straight to HashMap, so a negative value throws IllegalArgumentException.
 */
package arrays;

import java.util.HashMap;

/** A map made with its initial capacity (android.util.ArrayMap is final, so this one is a HashMap). */
public class ArrayMapCompat extends HashMap {
    public ArrayMapCompat(int capacity) {
        super(capacity);
    }
}
