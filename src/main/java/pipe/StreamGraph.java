/*
 * Declares a method-free interface that StreamGraphImpl implements.
 */
package pipe;

public interface StreamGraph {
}
