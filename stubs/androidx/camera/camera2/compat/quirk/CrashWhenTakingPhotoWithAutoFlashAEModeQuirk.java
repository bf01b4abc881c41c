// Stand-in for an outside device quirk that can't be had: taking a photo in the auto-flash AE mode
// crashes the camera service before Android M.
package androidx.camera.camera2.compat.quirk;

import android.os.Build;

public class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk {
    public static boolean isEnabled() {
        // This stub matches every device below Android M, unlike CameraX, which matches only a
        // listed set of device models.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
