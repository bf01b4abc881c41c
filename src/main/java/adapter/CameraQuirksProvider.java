/*
 * Bundles the metadata, request provider, threads holder and request listener that quirk handling
 * draws on. All four references are final and fixed at construction, and none is checked for null.
 */
package adapter;

import pipe.CameraMetadata;

public class CameraQuirksProvider {
    public final CameraMetadata metadata;
    public final CameraRequestProvider requestProvider;
    public final ThreadsHolder threads;
    public final RequestListener requestListener;

    public CameraQuirksProvider(CameraMetadata metadata, CameraRequestProvider requestProvider, ThreadsHolder threads, RequestListener requestListener) {
        this.metadata = metadata;
        this.requestProvider = requestProvider;
        this.threads = threads;
        this.requestListener = requestListener;
    }
}
