/*
 * An unchecked exception that carries only a message, with no cause.
 */
package encoders;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
