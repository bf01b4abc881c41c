/*
 * add and writeObject cooperate through the first flag. writeObject resets it before the nested
 * encoder runs, so the first member gets no leading comma, and sets it false afterwards, so the
 * enclosing object's next member does. Strings are escaped by hand, and numbers and booleans are
 * written bare. Any other value goes to an object encoder, then a value encoder, then the
 * fallback, in that order.
 */
package logging;

import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Writes JSON to the stream: named values through add, and objects through the object encoder of
 * their class.
 */
public class LogDataEncoder {
    private final OutputStream stream;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final FallbackEncoder fallback;
    private boolean first = true;

    public LogDataEncoder(OutputStream stream, Map objectEncoders, Map valueEncoders, FallbackEncoder fallback) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }

    /** Writes a member of the current object; a null value is left out. */
    public LogDataEncoder add(String name, Object value) throws IOException {
        if (value != null) {
            write(this.first ? "" : ",");
            this.first = false;
            writeString(name);
            write(":");
            writeValue(value);
        }
        return this;
    }

    /** Writes an object whose members the given encoder adds. */
    public void writeObject(Object value, ObjectEncoder encoder) throws IOException {
        write("{");
        this.first = true;
        encoder.encode(value, this);
        this.first = false;
        write("}");
    }

    private void writeValue(Object value) throws IOException {
        if (value instanceof String) {
            writeString((String) value);
        } else if (value instanceof Number || value instanceof Boolean) {
            write(String.valueOf(value));
        } else if (this.objectEncoders.containsKey(value.getClass())) {
            writeObject(value, (ObjectEncoder) this.objectEncoders.get(value.getClass()));
        } else {
            ValueEncoder encoder = (ValueEncoder) this.valueEncoders.get(value.getClass());
            (encoder != null ? encoder : this.fallback).encode(value, this);
        }
    }

    private void writeString(String value) throws IOException {
        StringBuilder builder = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') {
                builder.append('\\').append(c);
            } else if (c < 0x20) {
                builder.append(String.format("\\u%04x", (int) c));
            } else {
                builder.append(c);
            }
        }
        write(builder.append('"').toString());
    }

    private void write(String text) throws IOException {
        // Every fragment is encoded as UTF-8 and written straight to the stream, with no buffering
        // in this class.
        this.stream.write(text.getBytes(StandardCharsets.UTF_8));
    }
}
