/*
 * Holds a stream graph, a controller reached through a DelegateFactory, a surface manager and an
 * output state. The state arrives as an argument, so it may or may not be the stream graph's own
 * outputState.
 */
package streams;

import dagger.internal.DelegateFactory;
import flow.MutableState;
import pipe.SurfaceManager;

public class SurfaceTracker {
    public final StreamGraphImpl streamGraph;
    public final DelegateFactory controller;
    public final SurfaceManager surfaceManager;
    public final MutableState outputState;

    public SurfaceTracker(StreamGraphImpl streamGraph, DelegateFactory controller, SurfaceManager surfaceManager, MutableState outputState) {
        this.streamGraph = streamGraph;
        this.controller = controller;
        this.surfaceManager = surfaceManager;
        this.outputState = outputState;
    }
}
