/*
 * Checks, under Robolectric, how a_2 changes its line height when a text appearance is applied
 * with setTextAppearance(Context, int). The result depends on the theme the view is built in and
 * on which line-height attributes the appearance style sets. Each case builds a new view in a
 * ContextThemeWrapper and reads the line height before and after applying the style.
 */
package e1;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import app.panda.scriptpatcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class a_2Test {
    /**
     * A platform theme, which cannot define the app's own attributes.
     */
    private static final int UNSET = android.R.style.Theme_Material_Light;

    // The line height before and after applying the text appearance under the theme.
    private static int[] lineHeights(int theme, int appearance) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme);
        a_2 view = new a_2(context, null, 0);
        // This is read before the style is applied, so each case can compare against the height
        // the view got from its theme and defaults alone.
        int before = view.getLineHeight();
        view.setTextAppearance(context, appearance);
        return new int[] {before, view.getLineHeight()};
    }

    @Test
    public void appliesTheFirstLineHeightSetWhenTheThemeAttributeIsUnset() {
        // Only the height after applying (index 1) is asserted in these cases.
        assertEquals(37, lineHeights(UNSET, R.style.TextAppearance_BothLineHeights)[1]);
        assertEquals(41, lineHeights(UNSET, R.style.TextAppearance_AppLineHeight)[1]);
    }

    @Test
    public void keepsTheLineHeightWhenNoneIsSetOrTheThemeAttributeIsFalse() {
        int[] none = lineHeights(UNSET, R.style.TextAppearance_NoLineHeight);
        int[] off = lineHeights(R.style.Theme_LineHeightOff, R.style.TextAppearance_AppLineHeight);
        // Only equality with the earlier height is asserted, so these cases don't depend on the
        // default height's actual value.
        assertEquals(none[0], none[1]);
        assertEquals(off[0], off[1]);
    }
}
