/*
 * Bundles a camera manager provider, the shared threads, one camera id and a job into one holder
 * whose final fields the constructor stores as given, without checks.
 */
package graph;

import core.Threads;
import coroutines.PipeJob;
import inject.Provider;

public class CameraManagerWrapper {
    public final Provider cameraManager;
    public final Threads threads;
    public final String cameraId;
    public final PipeJob job;

    public CameraManagerWrapper(Provider cameraManager, Threads threads, String cameraId, PipeJob job) {
        this.cameraManager = cameraManager;
        this.threads = threads;
        this.cameraId = cameraId;
        this.job = job;
    }
}
