/*
 * One method that writes a value to a LogDataEncoder and may throw IOException.
 */
package encoders;

import java.io.IOException;
import logging.LogDataEncoder;

public interface ValueEncoder {
    void encode(Object value, LogDataEncoder out) throws IOException;
}
