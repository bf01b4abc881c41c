/*
 * Joins the stream graph and capture queue as a GraphRequestListener; the realtimeSource flag is
 * fixed at construction.
 */
package frames;

import pipe.GraphRequestListener;
import streams.StreamGraphImpl;

public class FrameDistributor implements GraphRequestListener {
    public final StreamGraphImpl streamGraph;
    public final FrameCaptureQueue captureQueue;
    public final boolean realtimeSource;

    public FrameDistributor(StreamGraphImpl streamGraph, FrameCaptureQueue captureQueue, boolean realtimeSource) {
        this.streamGraph = streamGraph;
        this.captureQueue = captureQueue;
        this.realtimeSource = realtimeSource;
    }
}
