/*
 * Text view that, after applying a text appearance, also reads a line height from that style and
 * applies it when a boolean theme check passes. It tries two attribute indices in order and uses
 * the first non-negative value.
 */
package e1;

import X0.b_2;
import X0.c_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class a_2 extends AppCompatTextView {
    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // Only applies the text appearance's line height when the theme enables it.
        if (b_2.b(context, 2130969766, true)) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(resId, E0.a_2.v);
            Context viewContext = getContext();
            int[] attributeIndices = {1, 2};
            int lineHeight = -1;
            // Stops at the first index giving a non-negative size; if both give -1 the line height
            // is left unchanged.
            for (int index = 0; index < 2 && lineHeight < 0; index++) {
                lineHeight = c_2.c(viewContext, attributes, attributeIndices[index], -1);
            }
            attributes.recycle();
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public a_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
