/*
 * Holds what this session factory needs: threads, graph config, stream graph, extension config and
 * strict mode settings. It adds no session logic of its own. The constructor sets all five final
 * references once and does not check them for null.
 */
package graph;

import core.Threads;
import pipe.GraphConfig;
import pipe.StrictModeSettings;
import streams.StreamGraphImpl;

public class CameraStreamConfigurator implements CaptureSessionFactory {
    public final Threads threads;
    public final GraphConfig config;
    public final StreamGraphImpl streamGraph;
    public final ExtensionConfig extensionConfig;
    public final StrictModeSettings strictMode;

    public CameraStreamConfigurator(Threads threads, GraphConfig config, StreamGraphImpl streamGraph, ExtensionConfig extensionConfig, StrictModeSettings strictMode) {
        this.threads = threads;
        this.config = config;
        this.streamGraph = streamGraph;
        this.extensionConfig = extensionConfig;
        this.strictMode = strictMode;
    }
}
