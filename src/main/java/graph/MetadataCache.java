/*
 * getMetadata looks in the map first and calls the camera manager only on a miss, wrapping the
 * result before storing it. The map is never cleared, so an entry lasts as long as this object.
 */
package graph;

import android.hardware.camera2.CameraManager;
import java.util.HashMap;
import java.util.Map;
import pipe.CameraMetadata;

/**
 * Reads each camera's characteristics once and keeps them by camera id.
 */
public class MetadataCache {
    private final CameraManager cameraManager;
    private final Map<String, CameraMetadata> cache = new HashMap<>();

    public MetadataCache(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * Synchronized, so two threads asking for the same id cause one read. A failed read throws
     * IllegalStateException and caches nothing, so the next call tries again.
     */
    public synchronized CameraMetadata getMetadata(String cameraId) {
        CameraMetadata metadata = this.cache.get(cameraId);
        if (metadata == null) {
            try {
                metadata = new CameraCharacteristicsWrapper(this.cameraManager.getCameraCharacteristics(cameraId));
            } catch (android.hardware.camera2.CameraAccessException e) {
                throw new IllegalStateException("Failed to read the metadata of camera " + cameraId, e);
            }
            this.cache.put(cameraId, metadata);
        }
        return metadata;
    }
}
