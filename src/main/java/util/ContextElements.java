/*
 * Builds a context element from an empty list, then adds a followed by b.
 */
package util;

import context.ContextElement;
import java.util.Collections;

public final class ContextElements {
    public static ContextElement combine(Object a, Object b) {
        return new ContextElement(Collections.emptyList()).plus(a).plus(b);
    }
}
