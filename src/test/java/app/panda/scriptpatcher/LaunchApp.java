/*
 * Asserts nothing: it fails only if launch, drawing or writing the file throws. Native graphics
 * mode is what lets the decor view be drawn into a real bitmap. The class configuration fixes the
 * screen size, which the fixed pixel sizes below match.
 */
package app.panda.scriptpatcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would: MainActivity through the launcher intent. Prints the texts the
 * home screen shows and saves a picture of it as target/home-screen.png. Run it with
 * `mvn -q test -Dtest=LaunchApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Past the 4 s startup task, with time for the remote config and images to arrive.
        for (int i = 0; i < 10; i++) {
            // Each round advances the looper clock by 500 ms, 5 s over ten rounds. It also sleeps
            // 100 ms of wall time so work on other threads can post its results back before the
            // next round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Title: " + activity.getActionBar().getTitle());
        printTexts(root);
        // 720 by 1280 px is the configured w360dp-h640dp at xhdpi, two pixels per dp. Measuring
        // and laying out explicitly gives the view tree that exact size before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    /**
     * Walks the tree depth first. A view that is not VISIBLE is skipped with all its children, and
     * empty TextViews print nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
