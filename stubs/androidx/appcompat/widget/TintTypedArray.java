// Stand-in for appcompat's TintTypedArray, which can't be had whole here: appcompat comes as an AAR
// whose colour lookups need androidx.core's generated R, and Debian's aapt can't build core's
// resources. It wraps the TypedArray of a view's styled attributes and resolves colour state list
// resources through the context.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class TintTypedArray {
    private final Context context;
    private final TypedArray wrapped;

    private TintTypedArray(Context context, TypedArray array) {
        this.context = context;
        this.wrapped = array;
    }

    public static TintTypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new TintTypedArray(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public TypedArray getWrappedTypeArray() {
        return this.wrapped;
    }

    public ColorStateList getColorStateList(int index) {
        int resourceId = this.wrapped.getResourceId(index, 0);
        if (resourceId != 0) {
            // Resolves through Context.getColorStateList, which needs API 23, unlike appcompat,
            // which uses AppCompatResources so that colour state lists also load on older
            // releases.
            ColorStateList list = this.context.getColorStateList(resourceId);
            if (list != null) {
                return list;
            }
        }
        return this.wrapped.getColorStateList(index);
    }

    public void recycle() {
        this.wrapped.recycle();
    }
}
