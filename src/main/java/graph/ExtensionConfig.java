/*
 * Declares a class with no members; CameraStreamConfigurator keeps one as a field.
 */
package graph;

public class ExtensionConfig {
}
