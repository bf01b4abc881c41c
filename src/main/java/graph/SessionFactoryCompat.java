/*
 * Implements the session factory type over threads, stream graph and graph config, plus an int
 * version stored as given with no range check.
 */
package graph;

import core.Threads;
import pipe.GraphConfig;
import streams.StreamGraphImpl;

public class SessionFactoryCompat implements CaptureSessionFactory {
    public final Threads threads;
    public final StreamGraphImpl streamGraph;
    public final GraphConfig config;
    public final int version;

    public SessionFactoryCompat(Threads threads, StreamGraphImpl streamGraph, GraphConfig config, int version) {
        this.threads = threads;
        this.streamGraph = streamGraph;
        this.config = config;
        this.version = version;
    }
}
