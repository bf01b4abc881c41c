/*
 * Declares a class with no members; CameraGraphSession keeps one as a field.
 */
package graph;

public class GraphInterop {
}
