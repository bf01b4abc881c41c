/*
 * Pairs one camera's config with its metadata, so collaborators receive both through a single
 * final reference.
 */
package adapter;

import app.camera.CameraConfig;
import pipe.CameraMetadata;

public class CameraProperties {
    public final CameraConfig config;
    public final CameraMetadata metadata;

    public CameraProperties(CameraConfig config, CameraMetadata metadata) {
        this.config = config;
        this.metadata = metadata;
    }
}
