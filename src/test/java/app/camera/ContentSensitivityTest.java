/*
 * Checks that CameraFactory, given a view id and an activity, sets and reads that view's content
 * sensitivity. It also rejects an id that no view has, and on SDK 34 refuses to set while still
 * reading a fixed value.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ContentSensitivityTest {
    @Test
    public void setsAndGetsSensitivityOfView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        view.setId(42);
        activity.setContentView(view);
        // The first argument is the id of the view to look up in the activity, so it must match
        // the id set above.
        CameraFactory sensitivity = new CameraFactory(42, 4, activity, null);
        sensitivity.setContentSensitivity(View.CONTENT_SENSITIVITY_SENSITIVE);
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, sensitivity.getContentSensitivity());

        IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class,
                () -> new CameraFactory(77, 4, activity, null).getContentSensitivity());
        // The error message names the missing id, 77 here.
        assertTrue(unknown.getMessage().contains("77"));

        // SDK_INT is restored in finally so that other tests see the real value.
        int sdk = Build.VERSION.SDK_INT;
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 34);
            assertThrows(IllegalStateException.class, () -> sensitivity.setContentSensitivity(View.CONTENT_SENSITIVITY_AUTO));
            // On SDK 34 reading gives 2, not the value that was set earlier.
            assertEquals(2, sensitivity.getContentSensitivity());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
