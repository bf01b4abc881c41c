/*
 * Declares a type with no members; CameraComponents.captureSettings() makes a new one per call.
 */
package compat;

public class CaptureSettings {
}
