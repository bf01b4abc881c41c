/*
 * Groups the scope, executor and dispatcher that holders in this package share as their threads.
 * The executor here and the one inside the dispatcher are separate references and need not be the
 * same object.
 */
package adapter;

import coroutines.CameraExecutorDispatcher;
import java.util.concurrent.Executor;
import scope.PipeScope;

public class ThreadsHolder {
    public final PipeScope scope;
    public final Executor executor;
    public final CameraExecutorDispatcher dispatcher;

    public ThreadsHolder(PipeScope scope, Executor executor, CameraExecutorDispatcher dispatcher) {
        this.scope = scope;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }
}
