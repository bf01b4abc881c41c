/*
 * Declares a type with no members; instances carry nothing beyond identity.
 */
package common;

public class ApiFeature {
}
