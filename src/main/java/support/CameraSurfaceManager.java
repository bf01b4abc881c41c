/*
 * Declares a class with no members; CameraInfoAdapter keeps one as a field.
 */
package support;

public class CameraSurfaceManager {
}
