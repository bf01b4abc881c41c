/*
 * Declares a type with no members; CameraComponents makes a new one per call.
 */
package config;

public class SensorGeometry {
}
