/*
 * Declares a class with no members; instances differ only by identity.
 */
package pipe;

public class CameraGraphId {
}
