/*
 * Collects eleven dependencies of camera information, from properties and config to quirks, stream
 * configurations, sessions and options, in final fields set once. Control providers arrive grouped
 * as a ControlsBundle, while the metering controller comes on its own. CameraControlAdapter takes
 * the same four providers separately instead of as a bundle.
 */
package integration;

import adapter.CameraBackendRegistry;
import adapter.CameraProperties;
import adapter.MeteringController;
import app.camera.CameraConfig;
import config.StreamConfigurations;
import devicequirks.CameraQuirksLoader;
import options.CameraOptions;
import session.SessionRegistry;
import support.CameraSurfaceManager;

public class CameraInfoAdapter {
    public final CameraProperties properties;
    public final CameraConfig config;
    public final CameraStateHolder stateHolder;
    /**
     * The zoom, configurator, torch and quirks providers travel as one object, so they are
     * replaced together.
     */
    public final ControlsBundle controls;
    public final CameraBackendRegistry backendRegistry;
    public final MeteringController meteringController;
    public final CameraQuirksLoader quirks;
    public final CameraSurfaceManager surfaceManager;
    public final StreamConfigurations configurations;
    /**
     * SessionRegistry and CameraOptions declare no members, so these two fields add no data of
     * their own.
     */
    public final SessionRegistry sessionRegistry;
    public final CameraOptions options;

    public CameraInfoAdapter(CameraProperties properties, CameraConfig config, CameraStateHolder stateHolder, ControlsBundle controls, CameraBackendRegistry backendRegistry, MeteringController meteringController, CameraQuirksLoader quirks, CameraSurfaceManager surfaceManager, StreamConfigurations configurations, SessionRegistry sessionRegistry, CameraOptions options) {
        this.properties = properties;
        this.config = config;
        this.stateHolder = stateHolder;
        this.controls = controls;
        this.backendRegistry = backendRegistry;
        this.meteringController = meteringController;
        this.quirks = quirks;
        this.surfaceManager = surfaceManager;
        this.configurations = configurations;
        this.sessionRegistry = sessionRegistry;
        this.options = options;
    }
}
