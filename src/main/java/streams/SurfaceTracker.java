package streams;

import flow.MutableState;
import io.flutter.plugin.editing.j_2;
import pipe.SurfaceManager;

public class SurfaceTracker {
    public final StreamGraphImpl streamGraph;
    public final j_2 controller;
    public final SurfaceManager surfaceManager;
    public final MutableState outputState;

    public SurfaceTracker(StreamGraphImpl streamGraph, j_2 controller, SurfaceManager surfaceManager, MutableState outputState) {
        this.streamGraph = streamGraph;
        this.controller = controller;
        this.surfaceManager = surfaceManager;
        this.outputState = outputState;
    }
}
