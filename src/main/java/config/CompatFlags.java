/*
 * Declares a type with no members; instances carry nothing beyond identity.
 */
package config;

public class CompatFlags {
}
