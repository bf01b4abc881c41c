/*
 * Builds the provider set of one camera graph. The constructor first wraps the graph config and
 * graph id in a ValueHolder, then wraps a CameraFactory for each binding number 1 to 17 of kind 2
 * in CachedProvider, giving each factory both the pipe component and this graph component, so a
 * binding can draw on either scope. cameraController goes through a Dagger DelegateFactory that is
 * filled in at its own place in the numbering. The constructor only creates providers; it calls
 * none of them.
 */
package components;

import app.camera.CameraFactory;
import dagger.internal.DelegateFactory;
import holders.ValueHolder;
import inject.CachedProvider;
import inject.Provider;
import pipe.CameraGraphId;
import pipe.GraphConfig;

/**
 * The component of one camera graph: each field is the cached binding of that number of kind 2.
 */
public class GraphComponent {
    public final ValueHolder graphModule;
    public final Provider cameraMetadata;
    public final Provider cameraBackend;
    public final Provider graphProcessor;
    public final Provider listener3A;
    public final Provider requestListeners;
    public final Provider frameDistributor;
    public final Provider streamGraph;
    public final DelegateFactory<Object> cameraController = new DelegateFactory<>();
    public final Provider surfaceTracker;
    public final Provider frameCaptureQueue;
    public final Provider clockOffsets;
    public final Provider requestSubmitter;
    public final Provider requestCounter;
    public final Provider graphScope;
    public final Provider requestMonitor;
    public final Provider controller3A;
    public final Provider state3A;

    public GraphComponent(CameraPipeComponent pipe, GraphConfig config, CameraGraphId graphId) {
        this.graphModule = new ValueHolder(0, config, graphId);
        // Each factory receives this before construction finishes; calling a provider inside the
        // constructor would find the later fields still null.
        this.cameraMetadata = CachedProvider.of(new CameraFactory(1, 2, pipe, this));
        this.cameraBackend = CachedProvider.of(new CameraFactory(2, 2, pipe, this));
        this.graphProcessor = CachedProvider.of(new CameraFactory(3, 2, pipe, this));
        this.listener3A = CachedProvider.of(new CameraFactory(4, 2, pipe, this));
        this.requestListeners = CachedProvider.of(new CameraFactory(5, 2, pipe, this));
        this.frameDistributor = CachedProvider.of(new CameraFactory(6, 2, pipe, this));
        this.streamGraph = CachedProvider.of(new CameraFactory(7, 2, pipe, this));
        // The DelegateFactory lets any binding capture the cameraController provider before this
        // line runs; it works only once the delegate is set, and a second setDelegate is rejected.
        DelegateFactory.setDelegate(this.cameraController, CachedProvider.of(new CameraFactory(8, 2, pipe, this)));
        this.surfaceTracker = CachedProvider.of(new CameraFactory(9, 2, pipe, this));
        this.frameCaptureQueue = CachedProvider.of(new CameraFactory(10, 2, pipe, this));
        this.clockOffsets = CachedProvider.of(new CameraFactory(11, 2, pipe, this));
        this.requestSubmitter = CachedProvider.of(new CameraFactory(12, 2, pipe, this));
        this.requestCounter = CachedProvider.of(new CameraFactory(13, 2, pipe, this));
        this.graphScope = CachedProvider.of(new CameraFactory(14, 2, pipe, this));
        this.requestMonitor = CachedProvider.of(new CameraFactory(15, 2, pipe, this));
        this.controller3A = CachedProvider.of(new CameraFactory(16, 2, pipe, this));
        this.state3A = CachedProvider.of(new CameraFactory(17, 2, pipe, this));
    }
}
