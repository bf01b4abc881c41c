/*
 * Loads a drawable resource through the given context, so that context's theme applies to it.
 */
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableResolver {
    public static Drawable getDrawable(Context context, int resourceId) {
        return context.getDrawable(resourceId);
    }
}
