/*
 * Declares a class with no members; CameraAdapter keeps one as a field.
 */
package support;

public class CameraExecutorHolder {
}
