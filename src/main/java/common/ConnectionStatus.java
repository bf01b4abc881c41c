/*
 * An immutable record of a connection result: a status code, a resolution intent that may be null,
 * and a message.
 */
package common;

import android.app.PendingIntent;

public class ConnectionStatus {
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionStatus(int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public String toString() {
        // String concatenation prints a null resolution or message as the text null instead of
        // throwing.
        return "ConnectionStatus{statusCode=" + this.statusCode + ", resolution=" + this.resolution + ", message=" + this.message + "}";
    }
}
