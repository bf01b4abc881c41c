/*
 * Holds a processor, metadata, state and listener in final fields; the listener type is also a
 * GraphRequestListener.
 */
package streams;

import pipe.CameraMetadata;

public class Controller3A {
    public final GraphProcessorImpl processor;
    public final CameraMetadata metadata;
    public final State3A state;
    public final Listener3A listener;

    public Controller3A(GraphProcessorImpl processor, CameraMetadata metadata, State3A state, Listener3A listener) {
        this.processor = processor;
        this.metadata = metadata;
        this.state = state;
        this.listener = listener;
    }
}
