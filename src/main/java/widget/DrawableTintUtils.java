/*
 * Tints a drawable with a colour filter built from a TintInfo, or removes any colour filter when
 * the tint has no colour list.
 */
package widget;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableTintUtils {
    public static void applyTint(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.tintList == null) {
            drawable.clearColorFilter();
            return;
        }
        PorterDuff.Mode mode = tint.tintMode != null ? tint.tintMode : PorterDuff.Mode.SRC_IN;
        // The colour is chosen for the given state; a state the list does not match, such as an
        // empty state against a pressed-only list, gets the list's default colour.
        drawable.setColorFilter(new PorterDuffColorFilter(tint.tintList.getColorForState(state, tint.tintList.getDefaultColor()), mode));
    }
}
