package encoders;

/** Writes the named members of an object; the data encoder puts the braces around them. */
public interface ObjectEncoder extends ValueEncoder {
}
