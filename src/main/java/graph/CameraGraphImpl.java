/*
 * Assembles one camera graph from seventeen collaborators. Some are types that CameraPipeComponent
 * provides once for the pipe, such as Threads, StrictModeSettings, SurfaceManager, PipeQuirks,
 * CameraThreadPool, CameraGraphConfig and CameraSurfaceProvider. Others belong to the graph
 * itself, such as the processor, surface tracker, stream graph, GraphConfig and graph id. Every
 * field is public, final and assigned once in the constructor with no checks, so a null argument
 * is kept as null. The class does no work of its own; callers read the fields directly.
 */
package graph;

import core.CameraThreadPool;
import core.Threads;
import coroutines.JobScope;
import pipe.CameraGraphId;
import pipe.GraphConfig;
import pipe.StrictModeSettings;
import pipe.SurfaceManager;
import streams.GraphProcessorImpl;
import streams.StreamGraphImpl;
import streams.SurfaceTracker;

public class CameraGraphImpl {
    public final JobScope scope;
    public final Threads threads;
    public final StrictModeSettings strictMode;
    /**
     * config is the per-graph GraphConfig, while graphConfig below is the pipe-wide
     * CameraGraphConfig; the two names are easy to mix up.
     */
    public final GraphConfig config;
    public final GraphProcessorImpl processor;
    public final SurfaceTracker tracker;
    public final CameraManagerWrapper manager;
    public final CaptureSessionFactory sessionFactory;
    public final GraphListenerPlugin plugin;
    public final CameraGraphConfig graphConfig;
    public final SurfaceManager surfaceManager;
    /**
     * The pipe's PipeQuirks.
     */
    public final PipeQuirks componentQuirks;
    public final CameraThreadPool threadPool;
    public final CameraGraphId graphId;
    public final CameraBackend backend;
    public final StreamGraphImpl graphImpl;
    public final CameraSurfaceProvider surfaceProvider;

    public CameraGraphImpl(JobScope scope, Threads threads, StrictModeSettings strictMode, GraphConfig config, GraphProcessorImpl processor, SurfaceTracker tracker, CameraManagerWrapper manager, CaptureSessionFactory sessionFactory, GraphListenerPlugin plugin, CameraGraphConfig graphConfig, SurfaceManager surfaceManager, PipeQuirks componentQuirks, CameraThreadPool threadPool, CameraGraphId graphId, CameraBackend backend, StreamGraphImpl graphImpl, CameraSurfaceProvider surfaceProvider) {
        this.scope = scope;
        this.threads = threads;
        this.strictMode = strictMode;
        this.config = config;
        this.processor = processor;
        this.tracker = tracker;
        this.manager = manager;
        this.sessionFactory = sessionFactory;
        this.plugin = plugin;
        this.graphConfig = graphConfig;
        this.surfaceManager = surfaceManager;
        this.componentQuirks = componentQuirks;
        this.threadPool = threadPool;
        this.graphId = graphId;
        this.backend = backend;
        this.graphImpl = graphImpl;
        this.surfaceProvider = surfaceProvider;
    }
}
