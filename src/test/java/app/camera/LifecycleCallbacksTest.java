/*
 * Checks how CameraFactory, used as a lifecycle-callback registry, handles a ConnectionlessHelper.
 * It saves and restores the helper's failed resolution through a Bundle. It also handles activity
 * results, which clear the failure and queue a message on the manager's handler. Each test starts
 * with the helper registered and a failure of status 4 for client 3. The tests drain the main
 * looper between steps so that each queued message can be read on its own.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import common.ClientVersion;
import common.ConnectionStatus;
import lifecycle.ApiManager;
import lifecycle.ConnectionlessHelper;
import lifecycle.FailedResolution;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LifecycleCallbacksTest {
    /**
     * The helper's state is saved in a Bundle under this key, and the key appears in the
     * duplicate-registration error.
     */
    private static final String TAG = "ConnectionlessLifecycleHelper";
    private Activity activity;
    private ConnectionlessHelper helper;
    private CameraFactory callbacks;
    private FailedResolution failure;

    @Before
    public void registerHelperWithFailure() {
        this.activity = Robolectric.buildActivity(Activity.class).setup().get();
        this.helper = new ConnectionlessHelper(this.activity, new ApiManager());
        this.callbacks = new CameraFactory(9);
        this.callbacks.registerCallback(this.helper);
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android releases; the test only
        // needs this object to come back unchanged.
        PendingIntent resolution = PendingIntent.getActivity(this.activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        this.failure = new FailedResolution(new ConnectionStatus(4, resolution, null), 3);
        this.helper.failedResolution.set(this.failure);
    }

    /** The one message that the helper's manager has queued on the main looper. */
    private Message queued() {
        Message message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        // Walks the queue through Looper internals and skips messages of other handlers, giving
        // null when none targets the manager.
        while (message != null && message.getTarget() != this.helper.apiManager.handler) {
            message = ReflectionHelpers.getField(message, "next");
        }
        return message;
    }

    @Test
    public void savesAndRestoresFailedResolution() {
        // A second callback under the same tag is refused.
        IllegalArgumentException twice = assertThrows(IllegalArgumentException.class, () -> this.callbacks.registerCallback(this.helper));
        assertEquals("LifecycleCallback with tag ConnectionlessLifecycleHelper already added to this fragment.", twice.getMessage());

        Bundle state = new Bundle();
        this.callbacks.saveState(state);
        Bundle saved = state.getBundle(TAG);
        // The saved bundle holds a flag, the client id 3, the status code 4 and the very same
        // resolution PendingIntent.
        assertTrue(saved.getBoolean("resolving_error"));
        assertEquals(3, saved.getInt("failed_client_id"));
        assertEquals(4, saved.getInt("failed_status"));
        assertSame(this.failure.status.resolution, saved.getParcelable("failed_resolution"));
        CameraFactory clean = new CameraFactory(9);
        clean.registerCallback(new ConnectionlessHelper(this.activity, new ApiManager()));
        Bundle cleanState = new Bundle();
        clean.saveState(cleanState);
        // A helper with no failure still saves a Bundle under its tag, but an empty one.
        assertTrue(cleanState.getBundle(TAG).isEmpty());

        CameraFactory before = new CameraFactory(9);
        ConnectionlessHelper early = new ConnectionlessHelper(this.activity, new ApiManager());
        before.registerCallback(early);
        // A helper registered before restoreState gets the saved failure at once.
        before.restoreState(state);
        assertEquals(3, early.failedResolution.get().clientId);
        CameraFactory after = new CameraFactory(9);
        after.restoreState(state);
        ConnectionlessHelper late = new ConnectionlessHelper(this.activity, new ApiManager());
        after.registerCallback(late);
        // A helper registered after restoreState gets the state only once the main looper runs, so
        // the restore is posted rather than applied at once.
        assertNull(late.failedResolution.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, late.failedResolution.get().status.statusCode);
    }

    @Test
    public void activityResultClearsOrReportsFailure() {
        // Request code 1 with RESULT_OK clears the failure and queues message 3.
        this.callbacks.onActivityResult(1, Activity.RESULT_OK, null);
        assertNull(this.helper.failedResolution.get());
        assertEquals(3, queued().what);
        // Draining the queue here keeps the next queued call from finding this message.
        shadowOf(Looper.getMainLooper()).idle();

        this.helper.failedResolution.set(this.failure);
        // A cancelled result reports message 5, with the client id 3 in arg1 and the status code
        // from the intent extra, 7, in obj.
        this.callbacks.onActivityResult(1, Activity.RESULT_CANCELED, new Intent().putExtra("<<ResolutionFailureErrorDetail>>", 7));
        assertNull(this.helper.failedResolution.get());
        Message report = queued();
        assertEquals(5, report.what);
        assertEquals(3, report.arg1);
        assertEquals(7, ((ConnectionStatus) report.obj).statusCode);
        shadowOf(Looper.getMainLooper()).idle();

        this.helper.failedResolution.set(this.failure);
        this.callbacks.onActivityResult(2, Activity.RESULT_OK, null);
        assertNull(this.helper.failedResolution.get());
        // With request code 2 and no services package installed, the original status is reported
        // again unchanged.
        assertSame(this.failure.status, queued().obj);
        shadowOf(Looper.getMainLooper()).idle();

        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        services.versionCode = ClientVersion.CODE;
        services.applicationInfo = new ApplicationInfo();
        services.applicationInfo.packageName = services.packageName;
        // With the services package installed at ClientVersion.CODE, the same result gives message
        // 3 instead.
        shadowOf(this.activity.getPackageManager()).installPackage(services);
        this.helper.failedResolution.set(this.failure);
        this.callbacks.onActivityResult(2, Activity.RESULT_OK, null);
        assertNull(this.helper.failedResolution.get());
        assertEquals(3, queued().what);
    }
}
