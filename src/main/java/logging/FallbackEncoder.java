package logging;

import encoders.ObjectEncoder;

/** The encoder for values that no other encoder takes. */
public interface FallbackEncoder extends ObjectEncoder {
}
