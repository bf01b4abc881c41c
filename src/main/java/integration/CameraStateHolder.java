/*
 * Declares a class with no members; both camera adapters take one as a field.
 */
package integration;

public class CameraStateHolder {
}
