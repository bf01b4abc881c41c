/*
 * Checks that CameraFactory, built over a CameraInstance, encodes the instance as JSON under
 * "payload" and fills in its context with a LogEncodingRegistry. It also checks that encoding
 * fails on a field type that has no encoder.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import encoders.EncodingException;
import java.nio.charset.StandardCharsets;
import logging.LogEncodingRegistry;
import org.junit.Test;

public class LogPayloadTest {
    @Test
    public void encodesInstanceAsJson() {
        CameraInstance instance = new CameraInstance();
        instance.config = "cam-0";
        instance.tracker = 7;
        CameraFactory record = new CameraFactory(instance, 0);
        // Fields left null are left out, while config and tracker come out as the string "cam-0"
        // and the number 7.
        assertEquals("{\"payload\":{\"context\":{\"androidNProvider\":false,\"androidMProvider\":false},\"config\":\"cam-0\",\"tracker\":7}}",
                new String(record.encodeToBytes(), StandardCharsets.UTF_8));
        assertSame(record.helper, ((LogEncodingRegistry) instance.context).subcomponent);

        CameraInstance unknown = new CameraInstance();
        unknown.graph = new StringBuilder("no encoder");
        // One field without an encoder fails the whole encoding, and the message names that
        // field's class.
        EncodingException e = assertThrows(EncodingException.class, () -> new CameraFactory(unknown, 0).encodeToBytes());
        assertTrue(e.getMessage().contains("java.lang.StringBuilder"));
    }
}
