/*
 * Carries one tint; DrawableTintUtils reads a null list as no tint and a null mode as SRC_IN.
 */
package widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** The tint of an image view: its colour state list and mode. */
public class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
}
