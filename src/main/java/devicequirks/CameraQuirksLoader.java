/*
 * Decides which per-camera quirks apply by testing each known quirk class against this camera's
 * metadata and collecting the enabled ones into a QuirkSet. quirks() works only when the stored
 * metadata really is a CameraCharacteristicsWrapper. Each call builds a new list and a new set, so
 * repeated calls do not share results.
 */
package devicequirks;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import config.StreamConfigurations;
import graph.CameraCharacteristicsWrapper;
import java.util.ArrayList;
import pipe.CameraMetadata;
import support.QuirkSet;

public class CameraQuirksLoader {
    public final CameraMetadata metadata;
    public final StreamConfigurations configurations;

    public CameraQuirksLoader(CameraMetadata metadata, StreamConfigurations configurations) {
        this.metadata = metadata;
        this.configurations = configurations;
    }

    /** The quirks that apply to this camera. */
    public QuirkSet quirks() {
        // The cast throws ClassCastException for any other CameraMetadata implementation, and it
        // happens before any quirk is checked.
        CameraCharacteristicsWrapper metadata = (CameraCharacteristicsWrapper) this.metadata;
        // The checks run in a fixed order, so the set lists quirks in that order; if none applies,
        // the set is built from an empty list.
        ArrayList quirks = new ArrayList();
        if (AfRegionFlipHorizontallyQuirk.isEnabled(metadata)) {
            quirks.add(new AfRegionFlipHorizontallyQuirk());
        }
        if (ImageCaptureFailWithAutoFlashQuirk.isEnabled(metadata)) {
            quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
        }
        if (TorchFlashRequiredFor3aUpdateQuirk.isEnabled(metadata)) {
            quirks.add(new TorchFlashRequiredFor3aUpdateQuirk());
        }
        return new QuirkSet(quirks);
    }
}
