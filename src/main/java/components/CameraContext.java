/*
 * Declares a type with no members; CameraPipeComponent keeps one behind a provider for the whole
 * pipe.
 */
package components;

public class CameraContext {
}
