// Stand-in for an outside camera quirk that can't be had: a legacy camera fires no flash for the 3A
// update, so the torch has to stand in for it.
package androidx.camera.camera2.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;
import graph.CameraCharacteristicsWrapper;
import java.util.Objects;

public class TorchFlashRequiredFor3aUpdateQuirk {
    public static boolean isEnabled(CameraCharacteristicsWrapper metadata) {
        return Objects.equals(metadata.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL),
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
    }
}
