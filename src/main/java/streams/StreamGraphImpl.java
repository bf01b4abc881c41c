package streams;

import flow.MutableState;
import io.flutter.plugin.editing.j_2;
import outputs.SurfaceRegistry;
import pipe.CameraMetadata;
import pipe.GraphConfig;
import pipe.StreamGraph;

public class StreamGraphImpl implements StreamGraph {
    public final CameraMetadata metadata;
    public final GraphConfig config;
    public final SurfaceRegistry registry;
    public final j_2 controller;
    public static final Object Companion = new Object();
    public final MutableState outputState = new MutableState();

    public StreamGraphImpl(CameraMetadata metadata, GraphConfig config, SurfaceRegistry registry, j_2 controller) {
        this.metadata = metadata;
        this.config = config;
        this.registry = registry;
        this.controller = controller;
    }
}
