/*
 * Carries one camera's id string, fixed at construction; null is not rejected.
 */
package app.camera;

public class CameraConfig {
    public final String cameraId;

    public CameraConfig(String cameraId) {
        this.cameraId = cameraId;
    }
}
