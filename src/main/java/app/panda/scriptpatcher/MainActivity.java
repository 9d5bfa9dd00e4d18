/*
 * Hosts the navigation graph and starts the ad stack. onCreate installs the splash screen before
 * super.onCreate, forces light mode, inflates the layout and checks its toolbar, then ties the
 * toolbar to the nav controller. It then starts AppLovin initialization and a consent update, and
 * starts Google Mobile Ads at once when consent already allows it, guarded by adsInitialized.
 * onSupportNavigateUp depends on appBarConfig being set in onCreate.
 */
package app.panda.scriptpatcher;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.splashscreen.SplashScreen;
import androidx.customview.widget.Openable;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AbstractAppBarOnDestinationChangedListener;
import androidx.navigation.ui.ActionBarOnDestinationChangedListener;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.viewbinding.ViewBindings;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import common.SharedCallback;

import ads.MainConsentListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArrayDeque;

import permissions.PermissionHelper;

import app.util.TaggedHolder;

public class MainActivity extends AppCompatActivity {

  public AppBarConfiguration appBarConfig;
  public TaggedHolder binding;
  /**
   * Read by FirstFragment.onViewCreated to set the splash screen's keep-on-screen condition.
   */
  public SplashScreen splashScreen;
  public ConsentInformation consentInfo;
  /**
   * getAndSet(true) lets only the first caller that sees false run the initialization; the flag
   * belongs to this activity instance, so a recreated activity starts at false again.
   */
  public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

  public static final int STATE_INITIAL = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // installSplashScreen has to run before super.onCreate.
    splashScreen = SplashScreen.installSplashScreen(this);
    super.onCreate(savedInstanceState);

    // Set the default night mode to no (light) and re-apply it on every live delegate
    if (AppCompatDelegate.sDefaultNightMode != AppCompatDelegate.MODE_NIGHT_NO) {
      AppCompatDelegate.sDefaultNightMode = AppCompatDelegate.MODE_NIGHT_NO;
      // The static delegate set is iterated under its lock; entries are weak references, so a
      // delegate already collected yields null and is skipped.
      Object lock = AppCompatDelegate.sActivityDelegatesLock;
      synchronized (lock) {
        Iterator iterator = AppCompatDelegate.sActivityDelegates.iterator();
        while (iterator.hasNext()) {
          AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
          if (delegate != null) {
            delegate.applyDayNight();
          }
        }
      }
    }

    // Inflated with no parent; setContentView attaches it below.
    View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
    CoordinatorLayout layout = (CoordinatorLayout) view;
    int id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(view, id);
    // As in FirstFragment, a missing toolbar throws NullPointerException naming its resource.
    if (toolbar == null) {
      String missing = view
              .getResources()
              .getResourceName(id);
      throw new NullPointerException(
              "Missing required view with ID: "
                      .concat(missing));
    }
    TaggedHolder binding = new TaggedHolder(layout, toolbar);
    this.binding = binding;
    setContentView(layout);

    // binding.value is the toolbar passed at construction, cast back from the holder.
    setSupportActionBar((Toolbar) binding.value);

    NavController controller = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
    // Built from the graph, so the graph's start destination becomes the top-level destination.
    AppBarConfiguration.Builder configBuilder = new AppBarConfiguration.Builder(controller.getGraph());
    AppBarConfiguration config = new AppBarConfiguration(configBuilder.topLevelDestinations);
    appBarConfig = config;
    AbstractAppBarOnDestinationChangedListener navListener =
            new ActionBarOnDestinationChangedListener(this, config);
    // Added straight to the list, which unlike addOnDestinationChangedListener does not replay the
    // current destination, so the block below does that by hand.
    controller.onDestinationChangedListeners.add(navListener);

    ArrayDeque state = controller.backQueue;
    // With an empty back stack nothing is replayed; otherwise the last entry is the current
    // destination.
    if (!state.isEmpty()) {
      NavBackStackEntry entry = (NavBackStackEntry) state.last();
      navListener.onDestinationChanged(controller, entry.destination, entry.getArguments());
    }

    AppLovinSdkInitializationConfiguration.Builder builder =
            AppLovinSdkInitializationConfiguration.builder(
                    "YOUR_APPLOVIN_SDK_KEY",
                    this
            );
    builder.setMediationProvider("max");
    AppLovinSdkInitializationConfiguration appLovinConfig = builder.build();
    AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(this);
    // The same listener type serves as AppLovin's init callback and, below, as the consent
    // update's success listener.
    appLovinSdk.initialize(appLovinConfig, new MainConsentListener(this));

    ConsentRequestParameters adsParams = new ConsentRequestParameters
        .Builder()
        .setTagForUnderAgeOfConsent(false)
        .build();

    consentInfo = UserMessagingPlatform.getConsentInformation(this);

    consentInfo.requestConsentInfoUpdate(this, adsParams, new MainConsentListener(this),
      new SharedCallback(3)
    );

    // canRequestAds can already be true from consent gathered earlier, letting Mobile Ads start
    // without waiting for the update.
    if (consentInfo.canRequestAds() && !adsInitialized.getAndSet(true)) {
      MobileAds.initialize(this);
    }
  } // end of onCreate(Bundle)

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_main, menu);
    return true;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    //noinspection SimplifiableIfStatement
    if (id == R.id.action_settings) {
      // The settings item is consumed with no action.
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public final boolean onSupportNavigateUp() {
    boolean handled = false;

    NavController controller = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
    AppBarConfiguration config = this.appBarConfig;
    NavDestination current = controller.getCurrentDestination();

    Openable drawerLayout = config.openableLayout;
    // The drawer opens only when an openable layout is configured, a current destination exists
    // and it is top level; otherwise navigation goes up and, if that fails, to the fallback or
    // super.
    if (drawerLayout != null && current != null && config.isTopLevelDestination(current)) {
      drawerLayout.open();
      handled = true;
    } else if (!controller.navigateUp()) {
      AppBarConfiguration.OnNavigateUpListener onNavigateUpListener = config.fallbackOnNavigateUpListener;
      if (onNavigateUpListener != null) {
        onNavigateUpListener.onNavigateUp();
        throw null;
      }
      handled = super.onSupportNavigateUp();
    } else {
      handled = true;
    }

    return handled;
  }

  @Override
  public final void onRequestPermissionsResult(
    int requestCode,
    String[] permissions,
    int[] grantedResults
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantedResults);
    // Only request code 1 is handled; a cancelled request delivers an empty array and is treated
    // as denied.
    if (requestCode == 1) {
      // When request is cancelled, the results array are empty
      if ((grantedResults.length > 0)
          && (grantedResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
        PermissionHelper.onGranted(this);
      } else {
        String title = getString(R.string.permission_denied_title);
        String message = getString(R.string.permission_denied_message);
        PermissionHelper.showDenied(this, title, message);
      }
    }
  } // onRequestPermissionsResult(int, String[], int[])
} // end of 'class: MainActivity'
