/*
 * Declares a type with no members; CameraPipeComponent keeps one behind a provider.
 */
package core;

public class CameraThreadPool {
}
