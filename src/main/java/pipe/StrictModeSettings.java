/*
 * Declares a class with no members, so instances carry no settings.
 */
package pipe;

public class StrictModeSettings {
}
