/*
 * Rebuilds a failed connection resolution from a saved bundle and keeps it in an atomic reference
 * that other threads can read without locking. restore either sets the rebuilt record or clears
 * it.
 */
package lifecycle;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import common.ConnectionStatus;
import java.util.concurrent.atomic.AtomicReference;

/** A lifecycle callback that keeps the failed resolution of a connection across restarts. */
public class ConnectionlessHelper {
    /**
     * Null means no failed resolution is pending; every call to restore overwrites it.
     */
    public final AtomicReference<FailedResolution> failedResolution = new AtomicReference<>();
    public final ApiManager apiManager;
    public final ApiAvailability availability = new ApiAvailability();
    private final Activity activity;

    public ConnectionlessHelper(Activity activity, ApiManager apiManager) {
        this.activity = activity;
        this.apiManager = apiManager;
    }

    public Activity getActivity() {
        return this.activity;
    }

    /** Takes back the failed resolution that CameraFactory.saveState wrote into the bundle. */
    public void restore(Bundle state) {
        if (state != null && state.getBoolean("resolving_error", false)) {
            // The status is rebuilt from the saved int code and pending intent, with the third
            // argument left null.
            ConnectionStatus status = new ConnectionStatus(state.getInt("failed_status"),
                    (PendingIntent) state.getParcelable("failed_resolution"), null);
            // A missing client id reads back as -1.
            this.failedResolution.set(new FailedResolution(status, state.getInt("failed_client_id", -1)));
        } else {
            this.failedResolution.set(null);
        }
    }
}
