/*
 * Looks up device-wide quirks by class alone, without any camera metadata; a class other than the
 * one it knows, including null, gives null.
 */
package devicequirks;

import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;

public final class DeviceQuirks {
    /** The device-wide quirk of that class when it applies to this device, else null. */
    public static Object get(Class quirkClass) {
        // The comparison is on the Class object itself, so a subclass is not matched; each
        // matching call creates a new quirk object.
        if (quirkClass == CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class && CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.isEnabled()) {
            return new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk();
        }
        return null;
    }
}
