// Stand-in for a Material resources helper: an attribute as pixels, resolving a theme reference.
package X0;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

public final class c_2 {
    public static int c(Context context, TypedArray attributes, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        if (!attributes.getValue(index, value) || value.type != TypedValue.TYPE_ATTRIBUTE) {
            return attributes.getDimensionPixelSize(index, defaultValue);
        }
        TypedArray resolved = context.getTheme().obtainStyledAttributes(new int[] {value.data});
        int pixels = resolved.getDimensionPixelSize(0, defaultValue);
        resolved.recycle();
        return pixels;
    }
}
