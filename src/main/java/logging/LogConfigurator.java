/*
 * Registers JSON object encoders for log records, camera instances and log encoding registries
 * into an EncoderBuilder. ensureInitialized creates INSTANCE lazily under the class lock.
 * configure then writes into the builder's objectEncoders map, which must already exist.
 */
package logging;

import app.camera.CameraInstance;
import components.GraphSubcomponent;
import encoders.ObjectEncoder;

/** Registers the object encoders of the log record and of what it carries. */
public final class LogConfigurator {
    public static LogConfigurator INSTANCE;

    public static synchronized void ensureInitialized() {
        if (INSTANCE == null) {
            INSTANCE = new LogConfigurator();
        }
    }

    public void configure(EncoderBuilder builder) {
        // The record is the top-level object, which no other encoder opens, so its encoder writes the braces.
        ObjectEncoder payload = (value, out) -> out.add("payload", ((LogRecordPayload) value).payload);
        // Example: a record whose payload has only a non-null context encodes as
        // {"payload":{"context":...}}, because add skips null members.
        builder.objectEncoders.put(LogRecordPayload.class, (ObjectEncoder) (value, out) -> out.writeObject(value, payload));
        builder.objectEncoders.put(CameraInstance.class, (ObjectEncoder) (value, out) -> {
            CameraInstance instance = (CameraInstance) value;
            // Each add returns the same encoder for chaining; a null member is dropped rather than
            // written as null.
            out.add("context", instance.context).add("config", instance.config).add("processor", instance.processor)
                    .add("graph", instance.graph).add("tracker", instance.tracker).add("backend", instance.backend);
        });
        builder.objectEncoders.put(LogEncodingRegistry.class, (ObjectEncoder) (value, out) -> {
            GraphSubcomponent subcomponent = ((LogEncodingRegistry) value).subcomponent;
            out.add("androidNProvider", subcomponent.androidNProvider).add("androidMProvider", subcomponent.androidMProvider);
        });
    }
}
