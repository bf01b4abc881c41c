/*
 * A job scope that carries one context element, fixed at construction.
 */
package scope;

import context.ContextElement;
import coroutines.JobScope;

public class PipeScope implements JobScope {
    public final ContextElement context;

    public PipeScope(ContextElement context) {
        this.context = context;
    }
}
