/*
 * Static helpers that return a new PipeScope for a context, or a new PipeJob, on every call.
 */
package coroutines;

import context.ContextElement;
import scope.PipeScope;

public final class CoroutineScopes {
    public static PipeScope scopeOf(ContextElement context) {
        return new PipeScope(context);
    }

    public static PipeJob newJob() {
        return new PipeJob();
    }
}
