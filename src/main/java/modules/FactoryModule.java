/*
 * Declares a class with no members, so instances carry no state.
 */
package modules;

public class FactoryModule {
}
