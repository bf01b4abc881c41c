/*
 * Declares a type with no members; instances carry nothing beyond identity.
 */
package core;

public class SystemClockOffsets {
}
