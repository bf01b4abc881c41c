/*
 * Implements the session factory type with final threads, graph config and stream graph
 * references, set once by the constructor.
 */
package graph;

import core.Threads;
import pipe.GraphConfig;
import streams.StreamGraphImpl;

public class ZslStreamFactory implements CaptureSessionFactory {
    public final Threads threads;
    public final GraphConfig config;
    public final StreamGraphImpl streamGraph;

    public ZslStreamFactory(Threads threads, GraphConfig config, StreamGraphImpl streamGraph) {
        this.threads = threads;
        this.config = config;
        this.streamGraph = streamGraph;
    }
}
