/*
 * Holds what a graph processor needs: threads, graph id, config, a Listener3A, a raw listener list
 * and quirks, all fixed at construction. The list reference is stored as given, so later changes
 * to that list made through another reference are seen here.
 */
package streams;

import core.Threads;
import graph.PipeQuirks;
import java.util.List;
import pipe.CameraGraphId;
import pipe.GraphConfig;

public class GraphProcessorImpl {
    public final Threads threads;
    public final CameraGraphId graphId;
    public final GraphConfig config;
    public final Listener3A listener;
    public final List listeners;
    public final PipeQuirks quirks;

    public GraphProcessorImpl(Threads threads, CameraGraphId graphId, GraphConfig config, Listener3A listener, List listeners, PipeQuirks quirks) {
        this.threads = threads;
        this.graphId = graphId;
        this.config = config;
        this.listener = listener;
        this.listeners = listeners;
        this.quirks = quirks;
    }
}
