/*
 * Checks how CameraFactory loads an image view's srcCompat, tint and tintMode attributes and
 * applies its tint. The attributes set the drawable when the view has none, along with the tint,
 * while a drawable already present is kept. Missing tint attributes leave the tint and mode null,
 * and applying with no TintInfo leaves the drawable's filter as it was.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pools;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import widget.TintInfo;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTintTest {
    @Test
    public void loadsAttributesAndAppliesTint() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet tinted = Robolectric.buildAttributeSet().addAttribute(R.attr.srcCompat, "@android:drawable/ic_menu_camera")
                .addAttribute(R.attr.tint, "#FF0000").addAttribute(R.attr.tintMode, "src_in").build();
        ImageView view = new ImageView(context);
        // The resources' TypedArray pool is emptied first, so an array found in it afterwards can
        // only be the one loadAttributes recycled.
        Pools.SynchronizedPool pool = ReflectionHelpers.getField(context.getResources(), "mTypedArrayPool");
        while (pool.acquire() != null) {
        }
        new CameraFactory(view).loadAttributes(tinted, 0);
        assertEquals(android.R.drawable.ic_menu_camera, shadowOf(view.getDrawable()).getCreatedFromResId());
        // The tint "#FF0000" becomes a single-colour list whose default colour is red.
        assertEquals(Color.RED, view.getImageTintList().getDefaultColor());
        assertEquals(PorterDuff.Mode.SRC_IN, view.getImageTintMode());
        assertNotNull(pool.acquire());

        Drawable own = new ColorDrawable(Color.BLUE);
        ImageView drawn = new ImageView(context);
        drawn.setImageDrawable(own);
        new CameraFactory(drawn).loadAttributes(tinted, 0);
        // srcCompat does not replace a drawable the view already holds.
        assertSame(own, drawn.getDrawable());

        ImageView plain = new ImageView(context);
        new CameraFactory(plain).loadAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.srcCompat, "@android:drawable/ic_menu_camera").build(), 0);
        assertNull(plain.getImageTintList());
        assertNull(plain.getImageTintMode());

        CameraFactory tint = new CameraFactory(plain);
        TintInfo red = new TintInfo();
        red.tintList = ColorStateList.valueOf(Color.RED);
        red.tintMode = PorterDuff.Mode.SRC_IN;
        // The helper field holds the TintInfo that applyImageTint reads.
        tint.helper = red;
        tint.applyImageTint();
        // PorterDuffColorFilter compares by colour and mode, so a new filter with the same values
        // is equal.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), plain.getDrawable().getColorFilter());
        PorterDuffColorFilter blue = new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.MULTIPLY);
        plain.getDrawable().setColorFilter(blue);
        tint.helper = null;
        // With no TintInfo the blue filter set by hand must survive, so a null helper is not
        // treated as a request to clear the filter.
        tint.applyImageTint();
        assertSame(blue, plain.getDrawable().getColorFilter());
    }
}
