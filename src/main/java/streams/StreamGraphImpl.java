/*
 * Implements StreamGraph over metadata, config and a surface registry, and reaches its controller
 * through a Dagger DelegateFactory. outputState is a fresh MutableState for each instance, created
 * before the constructor body runs, so it is never null.
 */
package streams;

import dagger.internal.DelegateFactory;
import flow.MutableState;
import outputs.SurfaceRegistry;
import pipe.CameraMetadata;
import pipe.GraphConfig;
import pipe.StreamGraph;

public class StreamGraphImpl implements StreamGraph {
    public final CameraMetadata metadata;
    public final GraphConfig config;
    public final SurfaceRegistry registry;
    public final DelegateFactory controller;
    public final MutableState outputState = new MutableState();

    public StreamGraphImpl(CameraMetadata metadata, GraphConfig config, SurfaceRegistry registry, DelegateFactory controller) {
        this.metadata = metadata;
        this.config = config;
        this.registry = registry;
        this.controller = controller;
    }
}
