/*
 * Gathers what a capture session is set up from: the backend registry, request listener, camera
 * config, the quirks loader, the request builder factory, capture settings, metadata, an already
 * built CameraQuirks and a graph binding holder. Both the loader and a finished CameraQuirks are
 * kept, so callers can use either. Every field is final and assigned exactly once.
 */
package adapter;

import app.camera.CameraConfig;
import compat.CaptureSettings;
import devicequirks.CameraQuirksLoader;
import holders.ValueHolder;
import integration.RequestBuilderFactory;
import pipe.CameraMetadata;
import quirks.CameraQuirks;

public class CameraSessionFactory {
    public final CameraBackendRegistry backendRegistry;
    public final RequestListener requestListener;
    public final CameraConfig config;
    /**
     * Named quirks but typed as the loader: its quirks() method builds a fresh QuirkSet from the
     * metadata on each call.
     */
    public final CameraQuirksLoader quirks;
    public final RequestBuilderFactory requestBuilderFactory;
    public final CaptureSettings settings;
    public final CameraMetadata metadata;
    public final CameraQuirks cameraQuirks;
    public final ValueHolder graphBinding;

    public CameraSessionFactory(CameraBackendRegistry backendRegistry, RequestListener requestListener, CameraConfig config, CameraQuirksLoader quirks, RequestBuilderFactory requestBuilderFactory, CaptureSettings settings, CameraMetadata metadata, CameraQuirks cameraQuirks, ValueHolder graphBinding) {
        this.backendRegistry = backendRegistry;
        this.requestListener = requestListener;
        this.config = config;
        this.quirks = quirks;
        this.requestBuilderFactory = requestBuilderFactory;
        this.settings = settings;
        this.metadata = metadata;
        this.cameraQuirks = cameraQuirks;
        this.graphBinding = graphBinding;
    }
}
