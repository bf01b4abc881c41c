/*
 * Declares a type with no members; several holders keep a reference to one.
 */
package adapter;

public class RequestListener {
}
