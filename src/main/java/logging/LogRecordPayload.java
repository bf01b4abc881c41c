/*
 * Wraps one camera instance as the payload of a log record.
 */
package logging;

import app.camera.CameraInstance;

public class LogRecordPayload {
    public final CameraInstance payload;

    public LogRecordPayload(CameraInstance payload) {
        this.payload = payload;
    }
}
