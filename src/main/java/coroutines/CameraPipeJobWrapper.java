/*
 * Wraps one PipeJob in a final field set once by the constructor.
 */
package coroutines;

public class CameraPipeJobWrapper {
    public final PipeJob job;

    public CameraPipeJobWrapper(PipeJob job) {
        this.job = job;
    }
}
