/*
 * Answers whether any held quirk is an instance of a given class, scanning the list in order.
 */
package support;

import java.util.List;

public class QuirkSet {
    private final List quirks;

    public QuirkSet(List quirks) {
        this.quirks = quirks;
    }

    /**
     * isInstance also matches subclasses and skips null entries; an empty list gives false.
     */
    public boolean contains(Class quirkClass) {
        for (Object quirk : this.quirks) {
            if (quirkClass.isInstance(quirk)) {
                return true;
            }
        }
        return false;
    }
}
