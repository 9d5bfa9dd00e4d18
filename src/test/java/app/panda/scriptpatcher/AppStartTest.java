/*
 * Checks that the launcher intent resolves to MainActivity and that the started app is the
 * MyApplication singleton, with the Home title, the toolbar bound as the action bar and a visible
 * Start button.
 */
package app.panda.scriptpatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends AppTestBase {
    @Test
    public void launcherStartsHomeScreenWithToolbarLabelAndMainButton() {
        Context context = RuntimeEnvironment.getApplication();
        // This is the same launcher intent that launch() uses; its component must name
        // MainActivity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launch();

        assertTrue(context instanceof MyApplication);
        assertSame(context, MyApplication.instance);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Home", activity.getActionBar().getTitle().toString());
        // binding.value holds the inflated toolbar view.
        assertSame(activity.binding.value, activity.findViewById(R.id.toolbar));
        Button main = activity.findViewById(R.id.button_main);
        assertTrue(main.isShown());
        assertEquals("Start", main.getText().toString());
    }
}
