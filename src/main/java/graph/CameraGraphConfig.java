/*
 * Declares a type with no members; CameraPipeComponent keeps one for the whole pipe.
 */
package graph;

public class CameraGraphConfig {
}
