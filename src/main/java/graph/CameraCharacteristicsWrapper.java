/*
 * Adapts Android CameraCharacteristics to CameraMetadata by forwarding each get; a key the camera
 * does not report gives null.
 */
package graph;

import android.hardware.camera2.CameraCharacteristics;
import pipe.CameraMetadata;

public class CameraCharacteristicsWrapper implements CameraMetadata {
    private final CameraCharacteristics characteristics;

    public CameraCharacteristicsWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * Generic in T, so the key's type fixes the result type and callers need no cast.
     */
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return this.characteristics.get(key);
    }
}
