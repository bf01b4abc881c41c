/*
 * Holds the camera config, controller factory, id provider, executor holder, threads and state
 * holder together. All six are final public fields assigned once in the constructor without null
 * checks, so changing a dependency means building a new adapter.
 */
package integration;

import adapter.CameraControllerFactory;
import adapter.ThreadsHolder;
import app.camera.CameraConfig;
import support.CameraExecutorHolder;
import support.CameraIdProvider;

public class CameraAdapter {
    public final CameraConfig config;
    public final CameraControllerFactory controllerFactory;
    public final CameraIdProvider idProvider;
    public final CameraExecutorHolder executorHolder;
    public final ThreadsHolder threads;
    public final CameraStateHolder stateHolder;

    public CameraAdapter(CameraConfig config, CameraControllerFactory controllerFactory, CameraIdProvider idProvider, CameraExecutorHolder executorHolder, ThreadsHolder threads, CameraStateHolder stateHolder) {
        this.config = config;
        this.controllerFactory = controllerFactory;
        this.idProvider = idProvider;
        this.executorHolder = executorHolder;
        this.threads = threads;
        this.stateHolder = stateHolder;
    }
}
