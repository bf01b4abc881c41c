/*
 * Keeps one final Executor reference; Threads and ThreadsHolder each hold one of these.
 */
package coroutines;

import java.util.concurrent.Executor;

public class CameraExecutorDispatcher {
    public final Executor executor;

    public CameraExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }
}
