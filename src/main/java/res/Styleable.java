/*
 * Exposes the generated ImageView styleable array under a local name for attribute lookups.
 */
package res;

import app.camera.R;

public final class Styleable {
    /** android:src, srcCompat, tint and tintMode, at indices 0 to 3. */
    public static final int[] IMAGE_VIEW = R.styleable.ImageView;
}
