/*
 * Checks how the home fragment reacts to remote config: the promoted-apps section, its heading and
 * rows, the Max banner flag, realtime updates and update errors. Each test writes a JSON template
 * to a temp file and points the remoteconfig.template property at it before launch. update()
 * rewrites that file and runs the realtime check directly. Rows and images arrive asynchronously,
 * so assertions go through waitFor, which alternates short sleeps with draining the main looper.
 */
package app.panda.scriptpatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.x0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import core.AppInstance;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class RemoteConfigTest extends AppTestBase {
    private File template;
    private FirstFragment fragment;

    @Before
    public void reset() throws Exception {
        // A new temp file is made for each test; clear() deletes it and drops the property so
        // later tests see the shipped defaults.
        template = File.createTempFile("template", ".json");
    }

    @After
    public void clear() {
        System.clearProperty("remoteconfig.template");
        template.delete();
    }

    /**
     * Builds one app entry in single-quoted JSON. url is appended as is, so callers pass it with
     * its leading comma or leave it empty. For app("Notes") the entry is active, described as
     * About Notes, and has a store URL ending in id=Notes.
     */
    private static String app(String name, String gif, String url) {
        return "{'isActive':true,'name':'" + name + "','description':'About " + name
                + "','imageUrl':'file:stubs/config/promo_icon.png','gifUrl':'" + gif + "'" + url + "}";
    }

    private static String app(String name) {
        return app(name, "", ",'playStoreUrl':'https://play.google.com/store/apps/details?id=" + name + "'");
    }

    private static String promote(String heading, boolean active, String apps) {
        return "{'heading':'" + heading + "','isActive':" + active + ",'apps':[" + apps + "]}";
    }

    /** A null promote leaves out promoteAppsNew. */
    private void write(boolean banner, String promote) throws Exception {
        // For write(true, null) this yields {"parameters":{"isMaxBannerEnabled":true}}.
        String json = "{'parameters':{'isMaxBannerEnabled':" + banner
                + (promote == null ? "" : ",'promoteAppsNew':" + promote) + "}}";
        // Quotes are swapped only at the end, so no value written here may contain a single quote.
        Files.writeString(template.toPath(), json.replace('\'', '"'));
        System.setProperty("remoteconfig.template", template.getPath());
    }

    @Override
    protected void launch() {
        // Every launch refreshes the cached fragment.
        super.launch();
        fragment = fragment();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 250 rounds of 20 ms, about 5 s, each followed by idle(). The final assertion
        // fails the test if the condition never held.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Runs the realtime check that the poller runs every 5 s. */
    private void update(String promote) throws Exception {
        // The banner flag is always written as true here.
        write(true, promote);
        AppInstance.getInstance().configComponent.get().realtime.check();
    }

    private LinearLayout list() {
        return activity.findViewById(R.id.promote_apps_list);
    }

    private View section() {
        return activity.findViewById(R.id.promote_section);
    }

    private TextView heading() {
        return activity.findViewById(R.id.promote_heading);
    }

    private View view(int row, int id) {
        return list().getChildAt(row).findViewById(id);
    }

    private String text(int row, int id) {
        return ((TextView) view(row, id)).getText().toString();
    }

    private boolean hasImage(int row, int id) {
        // Checks the row count first, so waiting on a row that does not exist yet gives false
        // instead of an exception.
        return list().getChildCount() > row && ((ImageView) view(row, id)).getDrawable() != null;
    }

    @Test
    public void startLoadsShippedPromotedAppsAndCreatesMaxBanner() throws Exception {
        // Nothing is written, so the property is unset and the shipped template supplies two rows
        // and enables the Max banner.
        launch();
        waitFor(() -> list().getChildCount() == 2 && fragment.maxBannerView != null);
        assertEquals(View.VISIBLE, section().getVisibility());
        assertEquals("More apps from us", heading().getText().toString());
    }

    @Test
    public void activeAppsBecomeIconAndGifRowsWithLoadedImages() throws Exception {
        // The third entry becomes inactive because replace turns its only "true" into "false", and
        // inactive entries get no row. The HTML tags in the heading are rendered, leaving only the
        // plain text.
        write(true, promote("<b>More</b> apps", true,
                app("Notes") + "," + app("Photos", "file:stubs/config/promo_banner.gif", "") + "," + app("Off").replace("true", "false")));
        launch();
        // An app with a gifUrl gets the gif row, with its icon row hidden.
        waitFor(() -> hasImage(0, R.id.app_icon) && hasImage(1, R.id.gif));
        assertEquals(2, list().getChildCount());
        assertEquals("More apps", heading().getText().toString());
        assertEquals(View.VISIBLE, view(0, R.id.icon_promote_app).getVisibility());
        assertEquals("Notes", text(0, R.id.app_name));
        assertEquals("About Notes", text(0, R.id.app_description));
        assertEquals(View.VISIBLE, view(1, R.id.gif_promote_app).getVisibility());
        assertEquals(View.GONE, view(1, R.id.icon_promote_app).getVisibility());
    }

    @Test
    public void rowClickOpensPlayStoreAndLogsEventButWithoutUrlOnlyLogsError() throws Exception {
        // Bare has no playStoreUrl at all.
        write(true, promote("H", true, app("Notes") + "," + app("Bare", "", "")));
        launch();
        waitFor(() -> list().getChildCount() == 2);
        // The event list is read once and grows as clicks are logged.
        List<x0_2> events = FirebaseAnalytics.getInstance(activity).a.events;
        view(0, R.id.icon_promote_app).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=Notes", opened.getDataString());
        assertEquals(1, events.size());
        assertEquals("promote_app_click", events.get(0).name);
        assertEquals("Notes", events.get(0).params.getString("item_name"));

        // Without a URL, nothing is started, no event is added and the JSON lookup error is
        // logged.
        view(1, R.id.icon_promote_app).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, events.size());
        assertTrue(logged("No value for playStoreUrl"));
    }

    @Test
    public void falseBannerFlagCreatesNoMaxBanner() throws Exception {
        write(false, promote("H", true, app("Notes")));
        launch();
        waitFor(() -> list().getChildCount() == 1);
        assertNull(fragment.maxBannerView);
    }

    @Test
    public void realtimeUpdateReloadsPromotedApps() throws Exception {
        write(true, promote("H", true, app("Old")));
        launch();
        activity = controller.recreate().get();
        // After recreate exactly one realtime listener is registered, so the first activity's
        // listener does not stay alongside the new one.
        assertEquals(1, AppInstance.getInstance().configComponent.get().realtime.listeners.size());
        waitFor(() -> list().getChildCount() == 1);
        update(promote("H", true, app("New")));
        waitFor(() -> text(0, R.id.app_name).equals("New"));
        assertEquals(1, list().getChildCount());
        assertTrue(logged("Firebase Remote Config Updated keys: [promoteAppsNew]"));
    }

    @Test
    public void emptyHeadingHidesItAndInactiveHidesSection() throws Exception {
        write(true, promote("", true, app("Notes")));
        launch();
        waitFor(() -> list().getChildCount() == 1);
        assertEquals(View.GONE, heading().getVisibility());
        assertEquals(View.VISIBLE, section().getVisibility());
        // An inactive section is hidden, though its heading text is still updated and visible.
        update(promote("Off", false, app("Notes")));
        waitFor(() -> heading().getText().toString().equals("Off"));
        assertEquals(View.VISIBLE, heading().getVisibility());
        assertEquals(View.GONE, section().getVisibility());
    }

    @Test
    public void missingValueIsLoggedAndSectionStaysAsItWas() throws Exception {
        write(true, promote("H", true, app("Notes")));
        launch();
        waitFor(() -> list().getChildCount() == 1);
        // Dropping promoteAppsNew logs the missing-value error and leaves the earlier rows in
        // place.
        update(null);
        waitFor(() -> logged("No value of type 'String' exists for parameter key 'promoteAppsNew'"));
        assertEquals(View.VISIBLE, section().getVisibility());
        assertEquals("Notes", text(0, R.id.app_name));
    }

    @Test
    public void updateErrorsAreLoggedByCodeName() throws Exception {
        launch();
        config.ConfigUpdateListener listener = AppInstance.getInstance().configComponent.get().realtime.listeners.iterator().next();
        // The array is indexed by code, so code 0 expects "null" and code 5 expects
        // CONFIG_UPDATE_UNAVAILABLE. Only the newest log line under AppLog.TAG is checked.
        String[] names = {"null", "UNKNOWN", "CONFIG_UPDATE_STREAM_ERROR", "CONFIG_UPDATE_MESSAGE_INVALID",
                "CONFIG_UPDATE_NOT_FETCHED", "CONFIG_UPDATE_UNAVAILABLE"};
        for (int code = 0; code < names.length; code++) {
            listener.onError(new config.RemoteConfigException("failed", code));
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(logging.AppLog.TAG);
            assertEquals("Firebase Remote Config update error with code: " + names[code],
                    logs.get(logs.size() - 1).msg);
        }
    }
}
