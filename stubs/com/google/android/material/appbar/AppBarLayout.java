// Stand-in for Material's AppBarLayout: a vertical layout keeping its window insets and status bar foreground.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.core.view.WindowInsetsCompat;

public class AppBarLayout extends LinearLayout {
    public WindowInsetsCompat i;
    public Drawable w;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public int getTopInset() {
        return i == null ? 0 : i.insets.getInsets(WindowInsets.Type.systemBars()).top;
    }
}
