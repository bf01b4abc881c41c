/*
 * Declares a class with no members; CameraControlAdapter keeps one as a field.
 */
package integration;

public class RequestBuilderFactory {
}
