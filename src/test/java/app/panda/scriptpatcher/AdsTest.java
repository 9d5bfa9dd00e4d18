/*
 * Drives the ad flows through the launched MainActivity: consent and SDK start-up, the
 * interstitial manager's one-at-a-time loading with its one-minute reload and doubling retry, Max
 * banner placement and teardown, and the app-open ad's show, expiry and failure paths. Outcomes
 * are read from static counters and flags on the ad classes (loads, shown, initializations,
 * failCode). setUp snapshots or tearDown restores these, so each test sees only its own changes.
 * Time-based steps advance the Robolectric main looper clock rather than sleeping.
 */
package app.panda.scriptpatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.AppOpenAdManager;
import ads.InterstitialAdManager;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentInformation;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AdsTest extends AppTestBase {
    /**
     * Baseline of the static MobileAds.initializations counter, taken before launch so the
     * assertions measure only this test's increments.
     */
    private int initializations;

    @Before
    public void setUp() {
        // No template: remote config leaves the Max banner off, so banners here come from the tests.
        System.setProperty("remoteconfig.template", "target/no-such-template.json");
        initializations = MobileAds.initializations;
    }

    @After
    public void tearDown() {
        // The template property, the static failure codes and the consent status are process-wide,
        // so they go back to their defaults for the next test.
        System.clearProperty("remoteconfig.template");
        MaxInterstitialAd.failCode = 0;
        ConsentInformation.failCode = 0;
        ConsentInformation.status = ConsentInformation.ConsentStatus.NOT_REQUIRED;
        AppOpenAd.failCode = 0;
    }

    @Test
    public void sdkStartsWithItsConfigurationAndConsentInitializesAdsOnce() {
        launch();
        assertEquals("YOUR_APPLOVIN_SDK_KEY", AppLovinSdk.getInstance(activity).configuration.sdkKey);
        assertEquals("max", AppLovinSdk.getInstance(activity).configuration.mediationProvider);
        assertTrue(logged("onSdkInitialized"));
        assertTrue(activity.consentInfo.canRequestAds());
        // No consent is required, so none is passed on.
        assertFalse(AppLovinPrivacySettings.hasUserConsent);
        assertTrue(activity.adsInitialized.get());
        // Counted after the app's own start: this activity's consent initializes once.
        assertEquals(initializations + 1, MobileAds.initializations);

        // Consent already given: onCreate initializes, the form's dismissal does not again.
        ConsentInformation.status = ConsentInformation.ConsentStatus.OBTAINED;
        // A second launch with consent OBTAINED adds exactly one more initialization and, unlike
        // the first launch, passes consent on to AppLovin.
        launch();
        idle();
        assertEquals(initializations + 2, MobileAds.initializations);
        assertTrue(AppLovinPrivacySettings.hasUserConsent);
    }

    @Test
    public void failedConsentUpdateIsLoggedAndAdsWait() {
        // Code 2 makes the consent update fail; the logged message carries that code, and nothing
        // is initialized.
        ConsentInformation.failCode = 2;
        launch();
        idle();
        assertTrue(logged("Consent update failed: 2"));
        assertFalse(activity.consentInfo.canRequestAds());
        assertFalse(activity.adsInitialized.get());
    }

    @Test
    public void interstitialLoadsOnceAtATimeAndReloadsAMinuteAfterClosing() {
        launch();
        InterstitialAdManager manager = InterstitialAdManager.instance;
        // Launch itself starts the first load, and that load has completed by the time setup
        // returns.
        assertEquals(1, manager.interstitialAd.loads);
        assertTrue(manager.interstitialAd.isReady());
        // Clicking the main button shows the ready ad, which uses it up.
        activity.findViewById(R.id.button_main).performClick();
        idle();
        assertFalse(manager.interstitialAd.isReady());
        // Two back-to-back requests produce a single new load, so a load already in flight is not
        // started twice.
        manager.loadAd();
        manager.loadAd();
        idle();
        assertEquals(2, manager.interstitialAd.loads);
        // The reload after closing is due exactly 60 s later: 59 s of looper time add nothing, and
        // the next second adds the third load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(2, manager.interstitialAd.loads);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, manager.interstitialAd.loads);
        // A successful load leaves no retry queued.
        assertFalse(manager.retryScheduled);
    }

    @Test
    public void failedLoadWithPendingClickContinuesThenRetriesWithBackoff() {
        // Code 204 makes every interstitial load fail until it is reset below.
        MaxInterstitialAd.failCode = 204;
        launch();
        idle();
        InterstitialAdManager manager = InterstitialAdManager.instance;
        // With no ad ready the click does not wait: the loading dialog closes and no show stays
        // pending.
        activity.findViewById(R.id.button_main).performClick();
        idle();
        assertFalse(util.AppUtils.loadingDialog.isShowing());
        assertFalse(manager.showPending);
        // Retry delays in seconds double from 2 and stop growing at 64. Each round idles one
        // millisecond short of the delay and expects no new load, then idles the last millisecond
        // and expects exactly one. For the first round that is 1999 ms, then 2000 ms.
        long[] delays = {2, 4, 8, 16, 32, 64, 64};
        for (long delay : delays) {
            int loads = manager.interstitialAd.loads;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay * 1000 - 1));
            assertEquals(loads, manager.interstitialAd.loads);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(loads + 1, manager.interstitialAd.loads);
        }
        // Once loads succeed again, the next 64 s retry fills the ad and resets the retry count to
        // 0.
        MaxInterstitialAd.failCode = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(64));
        assertEquals(0, manager.retryCount);
        assertTrue(manager.interstitialAd.isReady());
    }

    @Test
    public void bannersGoIntoTheContainerWhileTheViewExists() {
        launch();
        FirstFragment fragment = fragment();
        // The container's first child starts as the Google AdView, because the missing template
        // leaves the Max banner off.
        LinearLayout container = fragment.binding.bannerContainer;
        idle();
        assertTrue(container.getChildAt(0) instanceof AdView);

        // createMaxBanner puts its MaxAdView in the first slot. The unit ID, height and background
        // colour are compared with values resolved from the app's own resources.
        fragment.createMaxBanner();
        idle();
        MaxAdView banner = fragment.maxBannerView;
        assertSame(banner, container.getChildAt(0));
        assertTrue(FirstFragment.bannerLoaded);
        assertEquals(activity.getString(2132017456), banner.adUnitId);
        assertEquals(activity.getResources().getDimensionPixelSize(2131165309), banner.getLayoutParams().height);
        assertEquals(activity.getColor(2131100473), ((ColorDrawable) banner.getBackground()).getColor());

        // With the flag cleared, a banner created just before the activity is destroyed is itself
        // destroyed, and bannerLoaded stays false after the looper runs.
        FirstFragment.bannerLoaded = false;
        fragment.createMaxBanner();
        controller.destroy();
        idle();
        assertTrue(fragment.maxBannerView.destroyed);
        assertFalse(FirstFragment.bannerLoaded);
    }

    @Test
    public void appOpenAdShowsOnStartThenTheNextIsStoredAndAnExpiredOneIsReloaded() {
        // AppOpenAd.shown is static and counts across tests, so only its change is checked.
        int shown = AppOpenAd.shown;
        launch();
        idle();
        // The manager belongs to the application, not to the activity.
        AppOpenAdManager manager = ((MyApplication) activity.getApplication()).appOpenAdManager;
        assertEquals(activity.getString(2132017183), manager.adUnitId);
        assertEquals(shown + 1, AppOpenAd.shown);
        AppOpenAd stored = manager.appOpenAd;
        assertEquals(activity.getString(2132017183), stored.adUnitId);
        assertFalse(AppOpenAdManager.isShowingAd);

        // Aging the load time by 4 hours (14,400,000 ms) makes the stored ad count as expired.
        // showIfAvailable then shows nothing, and once the looper runs, a different ad has been
        // loaded in its place.
        manager.loadTime -= 4 * 3600000L;
        manager.showIfAvailable(activity);
        assertEquals(shown + 1, AppOpenAd.shown);
        idle();
        assertNotSame(stored, manager.appOpenAd);
    }

    @Test
    public void failedAppOpenLoadKeepsNoAd() {
        // Code 3 makes the app-open load fail, so the manager keeps no ad and logs the failure.
        AppOpenAd.failCode = 3;
        launch();
        idle();
        AppOpenAdManager manager = ((MyApplication) activity.getApplication()).appOpenAdManager;
        assertEquals(null, manager.appOpenAd);
        assertTrue(logged("AppOpenAd failed to load."));
    }
}
