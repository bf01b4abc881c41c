/*
 * Declares a class with no members, so instances carry no state.
 */
package streams;

public class State3A {
}
