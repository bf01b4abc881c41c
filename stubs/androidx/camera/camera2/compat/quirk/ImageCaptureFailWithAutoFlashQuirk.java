// Stand-in for an outside camera quirk that can't be had: image capture with auto flash fails on a
// camera whose auto-exposure modes lack ON_AUTO_FLASH.
package androidx.camera.camera2.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;
import graph.CameraCharacteristicsWrapper;
import java.util.Arrays;

public class ImageCaptureFailWithAutoFlashQuirk {
    public static boolean isEnabled(CameraCharacteristicsWrapper metadata) {
        int[] modes = metadata.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        return modes == null || Arrays.stream(modes).noneMatch(mode -> mode == CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH);
    }
}
