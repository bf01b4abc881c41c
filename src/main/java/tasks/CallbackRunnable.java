/*
 * run hands the callback the nested bundle stored under the helper key in the factory's saved
 * state.
 */
package tasks;

import android.os.Bundle;
import app.camera.CameraFactory;
import lifecycle.ConnectionlessHelper;

/** Restores a callback that was registered after CameraFactory.restoreState ran. */
public class CallbackRunnable implements Runnable {
    public final CameraFactory factory;
    public final ConnectionlessHelper callback;
    public final int code;
    public final boolean flag;

    public CallbackRunnable(CameraFactory factory, ConnectionlessHelper callback, int code, boolean flag) {
        this.factory = factory;
        this.callback = callback;
        this.code = code;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Nothing happens while index is 0 or less. A null saved state still reaches restore as
        // null, which clears the callback's failed resolution.
        if (this.factory.index > 0) {
            Bundle state = (Bundle) this.factory.helper;
            this.callback.restore(state != null ? state.getBundle("ConnectionlessLifecycleHelper") : null);
        }
    }
}
