// Stand-in for an outside camera quirk that can't be had: a front camera's image is mirrored, so its
// AF regions are flipped horizontally.
package androidx.camera.camera2.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;
import graph.CameraCharacteristicsWrapper;
import java.util.Objects;

public class AfRegionFlipHorizontallyQuirk {
    public static boolean isEnabled(CameraCharacteristicsWrapper metadata) {
        return Objects.equals(metadata.get(CameraCharacteristics.LENS_FACING), CameraCharacteristics.LENS_FACING_FRONT);
    }
}
