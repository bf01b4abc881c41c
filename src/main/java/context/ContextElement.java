/*
 * A list of context parts that plus combines without changing either operand.
 */
package context;

import java.util.ArrayList;
import java.util.List;

public class ContextElement {
    public final List elements;

    public ContextElement(List elements) {
        this.elements = elements;
    }

    public ContextElement plus(Object element) {
        // The copy leaves this element untouched: [a] plus b gives [a, b] while [a] stays [a].
        ArrayList combined = new ArrayList(this.elements);
        // Another ContextElement is flattened, so [a] plus [b, c] gives [a, b, c] rather than a
        // nested element.
        if (element instanceof ContextElement) {
            combined.addAll(((ContextElement) element).elements);
        } else {
            combined.add(element);
        }
        return new ContextElement(combined);
    }
}
