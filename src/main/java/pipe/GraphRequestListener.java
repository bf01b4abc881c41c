/*
 * Declares a method-free interface that Listener3A implements as a listener type.
 */
package pipe;

public interface GraphRequestListener {
}
