/*
 * Declares a type with no fields or methods; its instances carry nothing beyond identity.
 */
package adapter;

public class CameraBackendRegistry {
}
