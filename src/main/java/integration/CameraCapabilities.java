/*
 * Wraps a single camera properties object in a final public field.
 */
package integration;

import adapter.CameraProperties;

public class CameraCapabilities {
    public final CameraProperties properties;

    public CameraCapabilities(CameraProperties properties) {
        this.properties = properties;
    }
}
