/*
 * Groups four control providers into one value, so CameraInfoAdapter can take them as a single
 * argument. The constructor order (zoom, configurator, torch, quirks) differs from
 * CameraControlAdapter's, where the same types come individually. Check positional arguments when
 * moving calls between the two.
 */
package integration;

import adapter.CameraQuirksProvider;
import adapter.ConfiguratorProvider;
import adapter.TorchStateProvider;
import adapter.ZoomStateProvider;

public class ControlsBundle {
    public final ZoomStateProvider zoomStateProvider;
    public final ConfiguratorProvider configuratorProvider;
    public final TorchStateProvider torchStateProvider;
    public final CameraQuirksProvider quirksProvider;

    public ControlsBundle(ZoomStateProvider zoomStateProvider, ConfiguratorProvider configuratorProvider, TorchStateProvider torchStateProvider, CameraQuirksProvider quirksProvider) {
        this.zoomStateProvider = zoomStateProvider;
        this.configuratorProvider = configuratorProvider;
        this.torchStateProvider = torchStateProvider;
        this.quirksProvider = quirksProvider;
    }
}
