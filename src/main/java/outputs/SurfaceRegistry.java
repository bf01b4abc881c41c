/*
 * Declares a class with no members; StreamGraphImpl keeps one as a field.
 */
package outputs;

public class SurfaceRegistry {
}
