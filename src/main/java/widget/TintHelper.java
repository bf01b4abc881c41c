/*
 * Converts a tintMode attribute value to a PorterDuff mode, and refreshes a drawable's state on
 * releases before API 29.
 */
package widget;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class TintHelper {
    /** The tintMode attribute's value as a PorterDuff mode, or the default for any other value. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            // Any other value, such as 0 or a negative number, returns the caller's default, which
            // may be null.
            default:
                return defaultMode;
        }
    }

    /** Before API 29 drawable containers pick up their state only when it changes, so it is set anew. */
    public static void fixDrawable(Drawable drawable) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            int[] state = drawable.getState();
            // Clearing the state first makes the next setState differ from the current one, so it
            // is not ignored as a no-op and the container selects its child again for the saved
            // state.
            drawable.setState(new int[0]);
            drawable.setState(state);
        }
    }
}
