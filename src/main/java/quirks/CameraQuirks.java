/*
 * Declares a class with no members, so instances carry no state.
 */
package quirks;

public class CameraQuirks {
}
