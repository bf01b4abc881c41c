/*
 * Declares a class with no members; SurfaceTracker keeps one as a field.
 */
package pipe;

public class SurfaceManager {
}
