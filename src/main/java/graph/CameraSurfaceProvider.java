/*
 * Declares a class with no members, so instances carry no state.
 */
package graph;

public class CameraSurfaceProvider {
}
