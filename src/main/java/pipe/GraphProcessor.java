/*
 * Declares one method that returns camera metadata and may throw CameraAccessException.
 */
package pipe;

public interface GraphProcessor {
    CameraMetadata getMetadata() throws CameraAccessException;
}
