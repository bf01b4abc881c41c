/*
 * Declares a method-free interface that serves only as a marker type.
 */
package logging;

public interface Encodable {
}
