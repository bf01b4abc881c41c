/*
 * Holds the component holder and metadata cache given at construction, plus its own lock object
 * and a raw list of active graphs that starts empty.
 */
package graph;

import compat.ComponentHolder;
import java.util.ArrayList;
import java.util.List;

public class CameraBackend {
    public final ComponentHolder componentHolder;
    public final MetadataCache metadataCache;
    public final Object lock = new Object();
    /**
     * A plain ArrayList, which is not thread-safe by itself; lock is the monitor object kept
     * beside it.
     */
    public final List activeGraphs = new ArrayList();

    public CameraBackend(ComponentHolder componentHolder, MetadataCache metadataCache) {
        this.componentHolder = componentHolder;
        this.metadataCache = metadataCache;
    }
}
