/*
 * Holds the encoder maps and fallback for LogConfigurator to fill. The maps start null, so they
 * must be set before configure puts into them. DEFAULT_FALLBACK throws, naming the unmatched type.
 */
package logging;

import encoders.EncodingException;
import java.util.Map;

public class EncoderBuilder {
    public static final FallbackEncoder DEFAULT_FALLBACK = (value, out) -> {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public Map objectEncoders;
    public Map valueEncoders;
    public FallbackEncoder fallbackEncoder;
}
