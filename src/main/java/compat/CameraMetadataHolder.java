/*
 * Wraps one CameraMetadata so other holders, such as StreamConfigurations, can take it as a
 * distinct type.
 */
package compat;

import pipe.CameraMetadata;

public class CameraMetadataHolder {
    public final CameraMetadata metadata;

    public CameraMetadataHolder(CameraMetadata metadata) {
        this.metadata = metadata;
    }
}
