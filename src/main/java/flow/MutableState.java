/*
 * Declares a type with no members; instances carry nothing beyond identity.
 */
package flow;

public class MutableState {
}
