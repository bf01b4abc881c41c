/*
 * Builds a dispatcher around the given executor at construction, so every Threads has exactly one
 * dispatcher bound to it.
 */
package core;

import coroutines.CameraExecutorDispatcher;
import java.util.concurrent.Executor;

public class Threads {
    public final CameraExecutorDispatcher dispatcher;

    public Threads(Executor executor) {
        this.dispatcher = new CameraExecutorDispatcher(executor);
    }
}
