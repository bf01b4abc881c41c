/*
 * Records whether the device reports any camera at all, read once through Companion.create.
 */
package adapter;

import android.content.Context;
import android.content.pm.PackageManager;

public class CameraSupport {
    public static final Companion Companion = new Companion();
    public final boolean hasCamera;

    public CameraSupport(boolean hasCamera) {
        this.hasCamera = hasCamera;
    }

    public static final class Companion {
        /**
         * FEATURE_CAMERA_ANY is true when the package manager reports a front, back or external
         * camera.
         */
        public CameraSupport create(Context context) {
            return new CameraSupport(context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY));
        }
    }
}
