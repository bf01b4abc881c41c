/*
 * Builds one camera's provider set. The constructor wraps a CameraFactory for each binding number
 * of kind 0 in CachedProvider, handing every factory the same bindings and this object so one
 * binding can reach the others through these fields. Four bindings whose classes take no
 * constructor arguments are made straight from constructor references in field initializers, which
 * run before the constructor body. pluginController is a DelegateFactory whose delegate is set
 * last. sensorGeometry() and captureSettings() build a new object on every call instead of going
 * through a provider.
 */
package app.camera;

import compat.CaptureSettings;
import config.SensorGeometry;
import dagger.internal.DelegateFactory;
import inject.CachedProvider;
import inject.Provider;
import integration.RequestBuilderFactory;
import options.CameraOptions;
import support.CameraExecutorHolder;
import support.CameraIdProvider;
import support.CameraSurfaceManager;

/**
 * The adapter component of one camera: each binding field is the cached binding of that number of
 * kind 0.
 */
public class CameraComponents {
    public final CameraConfig cameraConfig;
    public final CameraOptions cameraOptions;
    public final Provider controllerFactory;
    public final Provider cameraProperties;
    public final Provider cameraMetadata;
    public final Provider quirksProvider;
    public final Provider requestProvider;
    public final Provider cameraQuirks;
    public final Provider streamConfigurations;
    public final Provider streamConfigurationMap;
    public final Provider metadataHolder;
    public final Provider threads;
    public final Provider requestListener;
    public final Provider configuratorProvider;
    public final Provider sessionConfigurator;
    public final Provider graphFactory;
    public final Provider torchStateProvider;
    public final Provider meteringController;
    public final Provider stateUpdater;
    public final Provider presenter;
    public final Provider zoomStateProvider;
    public final Provider cameraCompat;
    public final Provider compatFlags;
    public final Provider cameraStateHolder;
    public final Provider controls;
    public final Provider backendRegistry;
    public final Provider cameraIdString;
    public final Provider sessionRegistry;
    public final Provider sessionFactory;
    /**
     * These four use no-argument constructors, so no numbered CameraFactory is involved.
     */
    public final Provider cameraIdProvider = CachedProvider.of(CameraIdProvider::new);
    public final Provider executorHolder = CachedProvider.of(CameraExecutorHolder::new);
    public final Provider requestBuilderFactory = CachedProvider.of(RequestBuilderFactory::new);
    public final Provider surfaceManager = CachedProvider.of(CameraSurfaceManager::new);
    /**
     * A DelegateFactory lets this provider be given out before its real provider exists; get fails
     * until the delegate is set at the end of the constructor.
     */
    public final DelegateFactory<Object> pluginController = new DelegateFactory<>();

    public CameraComponents(CameraBindings bindings, CameraConfig cameraConfig, CameraOptions cameraOptions) {
        this.cameraConfig = cameraConfig;
        this.cameraOptions = cameraOptions;
        // Each factory receives this while construction is still under way; calling a provider
        // before the constructor returns would find later fields still null.
        this.controllerFactory = CachedProvider.of(new CameraFactory(1, 0, bindings, this));
        this.cameraProperties = CachedProvider.of(new CameraFactory(3, 0, bindings, this));
        this.cameraMetadata = CachedProvider.of(new CameraFactory(4, 0, bindings, this));
        this.quirksProvider = CachedProvider.of(new CameraFactory(5, 0, bindings, this));
        this.requestProvider = CachedProvider.of(new CameraFactory(6, 0, bindings, this));
        this.cameraQuirks = CachedProvider.of(new CameraFactory(7, 0, bindings, this));
        this.streamConfigurations = CachedProvider.of(new CameraFactory(8, 0, bindings, this));
        this.streamConfigurationMap = CachedProvider.of(new CameraFactory(9, 0, bindings, this));
        this.metadataHolder = CachedProvider.of(new CameraFactory(10, 0, bindings, this));
        this.threads = CachedProvider.of(new CameraFactory(11, 0, bindings, this));
        this.requestListener = CachedProvider.of(new CameraFactory(12, 0, bindings, this));
        this.configuratorProvider = CachedProvider.of(new CameraFactory(13, 0, bindings, this));
        this.sessionConfigurator = CachedProvider.of(new CameraFactory(14, 0, bindings, this));
        this.graphFactory = CachedProvider.of(new CameraFactory(15, 0, bindings, this));
        this.torchStateProvider = CachedProvider.of(new CameraFactory(16, 0, bindings, this));
        this.meteringController = CachedProvider.of(new CameraFactory(17, 0, bindings, this));
        this.stateUpdater = CachedProvider.of(new CameraFactory(18, 0, bindings, this));
        this.presenter = CachedProvider.of(new CameraFactory(19, 0, bindings, this));
        this.zoomStateProvider = CachedProvider.of(new CameraFactory(20, 0, bindings, this));
        this.cameraCompat = CachedProvider.of(new CameraFactory(21, 0, bindings, this));
        this.compatFlags = CachedProvider.of(new CameraFactory(22, 0, bindings, this));
        this.cameraStateHolder = CachedProvider.of(new CameraFactory(23, 0, bindings, this));
        // The numbering skips from 23 to 25 and from 26 to 28; no field here uses 24 or 27, and 2
        // is also absent.
        this.controls = CachedProvider.of(new CameraFactory(25, 0, bindings, this));
        this.backendRegistry = CachedProvider.of(new CameraFactory(26, 0, bindings, this));
        this.cameraIdString = CachedProvider.of(new CameraFactory(28, 0, bindings, this));
        this.sessionRegistry = CachedProvider.of(new CameraFactory(29, 0, bindings, this));
        this.sessionFactory = CachedProvider.of(new CameraFactory(30, 0, bindings, this));
        // Set once and last; a Dagger DelegateFactory rejects a second delegate, so this must not
        // be repeated.
        DelegateFactory.setDelegate(this.pluginController, CachedProvider.of(new CameraFactory(31, 0, bindings, this)));
    }

    /**
     * Returns a new, uncached SensorGeometry every call, so two callers never share one.
     */
    public SensorGeometry sensorGeometry() {
        return new SensorGeometry();
    }

    /**
     * Like sensorGeometry, makes a new CaptureSettings per call.
     */
    public CaptureSettings captureSettings() {
        return new CaptureSettings();
    }
}
