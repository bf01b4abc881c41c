/*
 * Gathers thirteen collaborators of camera control, from properties and metering to the presenter,
 * into one holder with no logic and no mutable state. The constructor fixes every reference. The
 * zoom, configurator, torch and quirks providers are the same four types that ControlsBundle
 * groups; here each one is passed separately.
 */
package integration;

import adapter.CameraControllerFactory;
import adapter.CameraGraphFactory;
import adapter.CameraPresenter;
import adapter.CameraProperties;
import adapter.CameraQuirksProvider;
import adapter.CameraStateUpdater;
import adapter.ConfiguratorProvider;
import adapter.MeteringController;
import adapter.ThreadsHolder;
import adapter.TorchStateProvider;
import adapter.ZoomStateProvider;
import requests.CameraCompat;

public class CameraControlAdapter {
    public final CameraProperties properties;
    public final ConfiguratorProvider configuratorProvider;
    public final CameraGraphFactory graphFactory;
    public final MeteringController meteringController;
    public final CameraStateUpdater stateUpdater;
    public final TorchStateProvider torchStateProvider;
    public final CameraQuirksProvider quirksProvider;
    public final ZoomStateProvider zoomStateProvider;
    /**
     * RequestBuilderFactory declares no members, so this field carries only an object reference.
     */
    public final RequestBuilderFactory requestBuilderFactory;
    /**
     * CameraCompat keeps a ThreadsHolder of its own; nothing here ties it to the threads field
     * below.
     */
    public final CameraCompat cameraCompat;
    public final CameraControllerFactory controllerFactory;
    public final ThreadsHolder threads;
    public final CameraPresenter presenter;

    /**
     * Arguments are stored in declaration order without null checks, so a null dependency is kept
     * as is.
     */
    public CameraControlAdapter(CameraProperties properties, ConfiguratorProvider configuratorProvider, CameraGraphFactory graphFactory, MeteringController meteringController, CameraStateUpdater stateUpdater, TorchStateProvider torchStateProvider, CameraQuirksProvider quirksProvider, ZoomStateProvider zoomStateProvider, RequestBuilderFactory requestBuilderFactory, CameraCompat cameraCompat, CameraControllerFactory controllerFactory, ThreadsHolder threads, CameraPresenter presenter) {
        this.properties = properties;
        this.configuratorProvider = configuratorProvider;
        this.graphFactory = graphFactory;
        this.meteringController = meteringController;
        this.stateUpdater = stateUpdater;
        this.torchStateProvider = torchStateProvider;
        this.quirksProvider = quirksProvider;
        this.zoomStateProvider = zoomStateProvider;
        this.requestBuilderFactory = requestBuilderFactory;
        this.cameraCompat = cameraCompat;
        this.controllerFactory = controllerFactory;
        this.threads = threads;
        this.presenter = presenter;
    }
}
