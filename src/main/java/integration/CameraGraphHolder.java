/*
 * Declares a class with no members, so instances carry no state.
 */
package integration;

public class CameraGraphHolder {
}
