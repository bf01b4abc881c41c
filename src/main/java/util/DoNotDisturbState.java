/*
 * Reports whether Do Not Disturb is active by asking the current application's
 * NotificationManager, so callers need no Context of their own.
 */
package util;

import android.app.ActivityThread;
import android.app.NotificationManager;

public final class DoNotDisturbState {
    /** Whether Do Not Disturb is on now: the running application's interruption filter is not "all". */
    public static boolean isEnabled() {
        NotificationManager manager = ActivityThread.currentApplication().getSystemService(NotificationManager.class);
        return manager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_ALL;
    }
}
