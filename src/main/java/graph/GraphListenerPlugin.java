/*
 * Groups threads, graph config, stream graph, quirks and strict mode in mutable public fields, all
 * null until a caller assigns them.
 */
package graph;

import core.Threads;
import pipe.GraphConfig;
import pipe.StrictModeSettings;
import streams.StreamGraphImpl;

public class GraphListenerPlugin {
    public Threads threads;
    public GraphConfig graphConfig;
    public StreamGraphImpl streamGraph;
    public PipeQuirks quirks;
    public StrictModeSettings strictMode;
}
