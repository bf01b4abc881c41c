/*
 * Checked exception that carries only a message, with no cause or error code.
 */
package pipe;

public class CameraAccessException extends Exception {
    public CameraAccessException(String message) {
        super(message);
    }
}
