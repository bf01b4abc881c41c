/*
 * Ties together the sixteen parts of one camera graph session, from configuration and metadata to
 * frame handling, request tracking and its job scope. It also serves as the session's
 * GraphProcessor, answering metadata requests from what it was built with.
 */
package streams;

import coroutines.JobScope;
import frames.FrameCaptureQueue;
import frames.FrameDistributor;
import frames.RequestCounter;
import frames.RequestMonitor;
import frames.RequestSubmitter;
import graph.CameraGraphImpl;
import graph.GraphInterop;
import pipe.CameraGraphId;
import pipe.CameraMetadata;
import pipe.GraphConfig;
import pipe.GraphProcessor;

public class CameraGraphSession implements GraphProcessor {
    public final GraphConfig config;
    public final CameraMetadata metadata;
    /**
     * processor and requestProcessor share a type; the constructor requires them neither to be the
     * same object nor to differ.
     */
    public final GraphProcessorImpl processor;
    public final GraphProcessorImpl requestProcessor;
    public final StreamGraphImpl streamGraph;
    public final SurfaceTracker tracker;
    public final CameraGraphImpl cameraGraph;
    public final FrameDistributor distributor;
    public final FrameCaptureQueue captureQueue;
    public final GraphInterop interop;
    public final CameraGraphId graphId;
    public final RequestSubmitter submitter;
    public final RequestMonitor monitor;
    public final RequestCounter counter;
    public final JobScope scope;
    /**
     * Controller3A keeps its own processor and metadata, which the constructor does not check
     * against the fields here.
     */
    public final Controller3A controller;

    /**
     * All sixteen arguments are stored in order, with no null checks or copying.
     */
    public CameraGraphSession(GraphConfig config, CameraMetadata metadata, GraphProcessorImpl processor, GraphProcessorImpl requestProcessor, StreamGraphImpl streamGraph, SurfaceTracker tracker, CameraGraphImpl cameraGraph, FrameDistributor distributor, FrameCaptureQueue captureQueue, GraphInterop interop, CameraGraphId graphId, RequestSubmitter submitter, RequestMonitor monitor, RequestCounter counter, JobScope scope, Controller3A controller) {
        this.config = config;
        this.metadata = metadata;
        this.processor = processor;
        this.requestProcessor = requestProcessor;
        this.streamGraph = streamGraph;
        this.tracker = tracker;
        this.cameraGraph = cameraGraph;
        this.distributor = distributor;
        this.captureQueue = captureQueue;
        this.interop = interop;
        this.graphId = graphId;
        this.submitter = submitter;
        this.monitor = monitor;
        this.counter = counter;
        this.scope = scope;
        this.controller = controller;
    }

    /**
     * Leaving off the interface's CameraAccessException is allowed in Java, so code holding this
     * class type needs no try block. The returned value never changes after construction.
     */
    @Override
    public CameraMetadata getMetadata() {
        return this.metadata;
    }
}
