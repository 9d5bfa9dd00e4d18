// Stand-in for Material's text-appearance attributes: letter spacing, then two line heights.
package E0;

import app.panda.scriptpatcher.R;

public final class a_2 {
    public static final int[] v = {
        android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight
    };
}
