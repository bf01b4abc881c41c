/*
 * Turns missing metadata into a checked CameraAccessException naming the camera id; non-null
 * metadata is returned unchanged.
 */
package frames;

import pipe.CameraAccessException;
import pipe.CameraMetadata;

public final class MetadataInjector {
    public static CameraMetadata inject(CameraMetadata metadata, String cameraId) throws CameraAccessException {
        // For example, null metadata with camera id "0" throws with the message "No metadata for
        // camera 0".
        if (metadata == null) {
            throw new CameraAccessException("No metadata for camera " + cameraId);
        }
        return metadata;
    }
}
