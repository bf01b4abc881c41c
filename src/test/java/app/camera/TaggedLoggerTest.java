/*
 * Checks the tagged-logger form of CameraFactory: formatMessage puts the prefixes in brackets
 * before the formatted text, and logDebug writes only when the tag is loggable at DEBUG.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Log;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaggedLoggerTest {
    @Test
    public void prefixesMessagesAndLogsDebugByLevel() {
        assertEquals("[a,b] camera 0", new CameraFactory("Tagged", new String[] {"a", "b"}).formatMessage("camera %d", 0));
        // With no prefixes there is no bracket part, and with no arguments "100%" comes back as it
        // is rather than failing as a format string.
        assertEquals("100%", new CameraFactory("Tagged", new String[0]).formatMessage("100%"));
        // A 24-character tag is rejected when the logger is built.
        assertThrows(IllegalArgumentException.class, () -> new CameraFactory("x".repeat(24), new String[0]));

        ShadowLog.setLoggable("Quiet", Log.INFO);
        ShadowLog.setLoggable("Loud", Log.DEBUG);
        new CameraFactory("Quiet", new String[0]).logDebug("hidden");
        new CameraFactory("Loud", new String[0]).logDebug("shown");
        // The tag loggable only at INFO drops the debug message, while the one loggable at DEBUG
        // records it.
        assertEquals(0, ShadowLog.getLogsForTag("Quiet").size());
        assertEquals("shown", ShadowLog.getLogsForTag("Loud").get(0).msg);
    }
}
