// Stand-in for outside code that can't be had: a wrapper of the TypedArray of a view's styled
// attributes that resolves colour state list resources through the context.
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class K0_2 {
    public final TypedArray Y;
    private final Context context;

    private K0_2(Context context, TypedArray array) {
        this.context = context;
        this.Y = array;
    }

    public static K0_2 l(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new K0_2(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public ColorStateList d(int index) {
        int resourceId = this.Y.getResourceId(index, 0);
        if (resourceId != 0) {
            ColorStateList list = this.context.getColorStateList(resourceId);
            if (list != null) {
                return list;
            }
        }
        return this.Y.getColorStateList(index);
    }

    public void o() {
        this.Y.recycle();
    }
}
