/*
 * Pairs the Android StreamConfigurationMap with the camera metadata holder, neither checked for
 * null; CameraQuirksLoader keeps one of these alongside the metadata.
 */
package config;

import android.hardware.camera2.params.StreamConfigurationMap;
import compat.CameraMetadataHolder;

public class StreamConfigurations {
    public final StreamConfigurationMap map;
    public final CameraMetadataHolder metadataHolder;

    public StreamConfigurations(StreamConfigurationMap map, CameraMetadataHolder metadataHolder) {
        this.map = map;
        this.metadataHolder = metadataHolder;
    }
}
