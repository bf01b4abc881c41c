/*
 * Appends to an ArrayList presized to the given capacity; adding past it grows the list as usual.
 */
package collect;

import java.util.ArrayList;

public class ListBuilder {
    public final ArrayList items;

    public ListBuilder(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public void add(Object item) {
        this.items.add(item);
    }
}
