/*
 * Implements the session factory type with only a stream graph and threads, both final and stored
 * without checks.
 */
package graph;

import core.Threads;
import streams.StreamGraphImpl;

public class HighSpeedSessionFactory implements CaptureSessionFactory {
    public final StreamGraphImpl streamGraph;
    public final Threads threads;

    public HighSpeedSessionFactory(StreamGraphImpl streamGraph, Threads threads) {
        this.streamGraph = streamGraph;
        this.threads = threads;
    }
}
