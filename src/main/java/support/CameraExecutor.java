/*
 * Wraps one Executor in a final public field set at construction.
 */
package support;

import java.util.concurrent.Executor;

public class CameraExecutor {
    public final Executor executor;

    public CameraExecutor(Executor executor) {
        this.executor = executor;
    }
}
