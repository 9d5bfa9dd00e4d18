/*
 * Exercises the home screen of a launched MainActivity. It covers the main button's network check,
 * the interstitial show or load-then-show, the storage permission request and its result, the link
 * rows, and the icons that copy commands or open store pages. It also covers the options menu and
 * Up navigation. Each test starts with the app already launched, and clicks are followed by idle()
 * so posted work runs before the assertions.
 */
package app.panda.scriptpatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.AppOpenAdManager;
import ads.InterstitialAdManager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.Menu;

import androidx.navigation.Navigation;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import util.AppUtils;

public class HomeScreenTest extends AppTestBase {
    @Before
    public void launchHome() {
        launch();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String string(int id) {
        return activity.getString(id);
    }

    /**
     * Checks the most recent alert's title and message, then taps its positive button and expects
     * that to dismiss it.
     */
    private void assertLatestDialogCloses(String title, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mainButtonWithoutNetworkShowsClosableMessage() {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // A null active network makes the device look offline; the expected title and message come
        // from the app's strings.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(R.id.button_main);
        assertLatestDialogCloses(string(2132017421), string(2132017420));
    }

    @Test
    public void mainButtonShowsReadyAdThenEndsFlow() {
        MaxInterstitialAd ad = InterstitialAdManager.instance.interstitialAd;
        assertTrue(ad.isReady());
        // The click runs without idling, so the non-cancelable loading dialog is seen while the
        // show is still pending; after idle the ad is used and the dialog is gone.
        activity.findViewById(R.id.button_main).performClick();
        Dialog loading = AppUtils.loadingDialog;
        assertTrue(loading.isShowing());
        assertFalse(shadowOf(loading).isCancelable());
        idle();
        assertFalse(ad.isReady());
        assertFalse(loading.isShowing());
        assertFalse(AppOpenAdManager.isShowingAd);
    }

    @Test
    public void mainButtonLoadsAdWhenNoneIsReadyAndShowsItOnLoad() {
        // Loads fail only while this fresh launch builds the manager, so no ad is ready. Clearing
        // the code lets the load started by the click succeed.
        MaxInterstitialAd.failCode = 204;
        InterstitialAdManager.instance = null;
        launch();
        MaxInterstitialAd.failCode = 0;
        InterstitialAdManager manager = InterstitialAdManager.instance;
        assertFalse(manager.interstitialAd.isReady());
        activity.findViewById(R.id.button_main).performClick();
        // The click marks the show as pending until that load arrives; the ad is then shown at
        // once and the flow ends.
        assertTrue(manager.showPending);
        assertTrue(AppUtils.loadingDialog.isShowing());
        idle();
        assertFalse(manager.showPending);
        assertFalse(manager.interstitialAd.isReady());
        assertFalse(AppUtils.loadingDialog.isShowing());
    }

    @Test
    public void belowApi30WithoutStorageTheFlowAsksForPermission() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 29 for the click only and restored in finally, because it is a
        // static field that later tests read.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            click(R.id.button_main);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The request uses code 1 and asks for two permissions.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void permissionResultContinuesOrShowsDenial() {
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // A showing dialog is put in place so the grant path can be seen to dismiss it.
        AppUtils.loadingDialog = new AlertDialog.Builder(activity).show();
        // 0 is PackageManager.PERMISSION_GRANTED and -1 is PERMISSION_DENIED. An empty result
        // array is treated like a denial and shows the same dialog.
        activity.onRequestPermissionsResult(1, permissions, new int[] {0});
        assertFalse(AppUtils.loadingDialog.isShowing());
        activity.onRequestPermissionsResult(1, permissions, new int[] {-1});
        assertLatestDialogCloses(string(2132017444), string(2132017445));
        activity.onRequestPermissionsResult(1, permissions, new int[0]);
        assertLatestDialogCloses(string(2132017444), string(2132017445));
    }

    @Test
    public void linkRowsOpenTheirLinks() {
        int[] rows = {R.id.row_link_1, R.id.row_link_2, R.id.row_link_3, R.id.row_link_4};
        // Expected link string resources, in the same order as rows.
        int[] links = {2132017484, 2132017485, 2132017477, 2132017478};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(string(links[i]), started.getDataString());
        }
    }

    private void assertCopied(int text, int label) {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(string(text), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(string(label), clipboard.getPrimaryClip().getDescription().getLabel().toString());
        assertEquals("Copied to clipboard.", ShadowToast.getTextOfLatestToast());
    }

    private void assertOpened(String appId) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + appId, started.getDataString());
    }

    @Test
    public void iconsCopyCommandsAndOpenStorePages() {
        click(R.id.icon_3);
        // icon_3 and icon_2 copy different command strings, each with its own clip label; icon_4
        // and icon_1 open Play Store pages.
        assertCopied(2132017180, 2132017181);
        click(R.id.icon_2);
        assertCopied(2132017240, 2132017241);
        click(R.id.icon_4);
        assertOpened("app.ladb.connect");
        click(R.id.icon_1);
        assertOpened("app.adbotg.shell");
    }

    @Test
    public void storePageWithoutAppIsOnlyLogged() {
        // With activity checking on, starting an intent that nothing handles throws
        // ActivityNotFoundException. The app catches it and only logs it under its message.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(R.id.icon_4);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "LADB Download".equals(log.msg)
                && log.throwable instanceof ActivityNotFoundException));
    }

    @Test
    public void rowsReplayTheirIconsClicks() {
        // The rows repeat icon_2's copy and icon_1's store page.
        click(R.id.row_copy_setup);
        assertCopied(2132017240, 2132017241);
        click(R.id.row_shell_app);
        assertOpened("app.adbotg.shell");
    }

    @Test
    public void optionsMenuHandlesSettingsOnly() {
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        // Any item other than settings is left unhandled.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(12345)));
    }

    @Test
    public void upOnTheStartDestinationFallsToDefaultHandling() {
        // The current destination is top-level, so Up has nothing to navigate to and returns
        // false.
        assertTrue(activity.appBarConfig.isTopLevelDestination(Navigation.findNavController(activity,
                R.id.nav_host_fragment_content_main).getCurrentDestination()));
        assertFalse(activity.onSupportNavigateUp());
    }
}
