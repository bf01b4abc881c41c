/*
 * Ties a graph factory to the threads holder; both references are final and set once in the
 * constructor.
 */
package adapter;

public class CameraStateUpdater {
    public final CameraGraphFactory graphFactory;
    public final ThreadsHolder threads;

    public CameraStateUpdater(CameraGraphFactory graphFactory, ThreadsHolder threads) {
        this.graphFactory = graphFactory;
        this.threads = threads;
    }
}
