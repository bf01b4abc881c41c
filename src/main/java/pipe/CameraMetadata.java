/*
 * Declares a method-free interface that serves as the type of camera metadata.
 */
package pipe;

public interface CameraMetadata {
}
