/*
 * Builds the main screen: onCreateView inflates the layout, checks each required child and packs
 * them into a binding, and onViewCreated wires clicks, ads and remote config. A static
 * interstitial manager is created once and rebound to the current activity, and a static flag
 * skips the Google banner after a Max banner has loaded. Remote config is fetched and a realtime
 * listener registered; loadPromoteApps turns a JSON value into rows through addPromoteApp.
 * onDestroyView removes that listener and nulls binding, so later callbacks must check binding
 * first.
 */
package app.panda.scriptpatcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.panda.scriptpatcher.databinding.FragmentFirstBinding;

import common.SharedCallback;

import config.ConfigComponent;
import config.ConfigRealtimeHandler;
import config.ConfigSettings;
import config.RemoteConfigClient;
import config.SettingsTask;

import core.AppInstance;

import fetch.ConfigCache;
import fetch.ParameterGetter;

import ads.BannerAdListener;
import ads.FragmentClickListener;
import ads.InterstitialAdManager;
import ads.PlayStoreClickListener;
import ads.RemoteConfigListener;

import callbacks.CompleteListener;

import logging.AppLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import startup.StartupTask;

/**
 * Acts as the Max banner's listener, set in createMaxBanner; of its callbacks only onAdLoaded does
 * any work.
 */
public class FirstFragment extends Fragment implements MaxAdViewAdListener {

  /**
   * Set at the end of onCreateView and cleared in onDestroyView; code running outside that window
   * sees null.
   */
  public FragmentFirstBinding binding;

  // Main advertisement stuff
  public static boolean bannerLoaded;
  /**
   * Created by createMaxBanner and destroyed in onDestroyView; it stays null when no Max banner
   * was requested.
   */
  public MaxAdView maxBannerView;
  public InterstitialAdManager interstitialManager;
  /**
   * Kept so onDestroyView can remove this exact instance from the realtime set; it stays null if
   * config setup throws before it is assigned.
   */
  public RemoteConfigListener configUpdateListener;

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {
    // attachToRoot is false: container only supplies layout parameters, and the fragment attaches
    // the returned view itself.
    View view = inflater.inflate(R.layout.fragment_first, container, false);

    // Bind the required child views; the first one that is missing is reported below
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed; the
    // success path returns from inside the block, so the code after it runs only on a failure.
    missing:
    {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(view, id);
      if (bannerContainer == null) {
        break missing;
      }
      id = R.id.button_main;
      Button buttonMain = ViewBindings.findChildViewById(view, id);
      if (buttonMain == null) {
        break missing;
      }
      id = R.id.row_link_1;
      LinearLayout rowLink1 = ViewBindings.findChildViewById(view, id);
      if (rowLink1 == null) {
        break missing;
      }
      id = R.id.row_link_2;
      LinearLayout rowLink2 = ViewBindings.findChildViewById(view, id);
      if (rowLink2 == null) {
        break missing;
      }
      id = R.id.row_link_3;
      LinearLayout rowLink3 = ViewBindings.findChildViewById(view, id);
      if (rowLink3 == null) {
        break missing;
      }
      id = R.id.row_link_4;
      LinearLayout rowLink4 = ViewBindings.findChildViewById(view, id);
      if (rowLink4 == null) {
        break missing;
      }
      // The root is cast rather than looked up, so the layout's top element must be a
      // ConstraintLayout or this throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) view;
      id = R.id.icon_1;
      ImageButton icon1 = ViewBindings.findChildViewById(view, id);
      if (icon1 == null) {
        break missing;
      }
      id = R.id.icon_2;
      ImageButton icon2 = ViewBindings.findChildViewById(view, id);
      if (icon2 == null) {
        break missing;
      }
      id = R.id.icon_3;
      ImageButton icon3 = ViewBindings.findChildViewById(view, id);
      if (icon3 == null) {
        break missing;
      }
      id = R.id.icon_4;
      ImageButton icon4 = ViewBindings.findChildViewById(view, id);
      if (icon4 == null) {
        break missing;
      }
      // These sections, the scroll view and the intro text are only checked for presence; none of
      // them is passed to the binding.
      id = R.id.section_main;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missing;
      }
      id = R.id.section_links;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missing;
      }
      id = R.id.section_tools;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missing;
      }
      id = R.id.promote_apps_list;
      LinearLayout promoteAppsList = ViewBindings.findChildViewById(view, id);
      if (promoteAppsList == null) {
        break missing;
      }
      id = R.id.promote_heading;
      TextView promoteHeading = ViewBindings.findChildViewById(view, id);
      if (promoteHeading == null) {
        break missing;
      }
      id = R.id.promote_section;
      LinearLayout promoteSection = ViewBindings.findChildViewById(view, id);
      if (promoteSection == null) {
        break missing;
      }
      id = R.id.scroll_view;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missing;
      }
      id = R.id.row_shell_app;
      LinearLayout rowShellApp = ViewBindings.findChildViewById(view, id);
      if (rowShellApp == null) {
        break missing;
      }
      id = R.id.row_copy_setup;
      LinearLayout rowCopySetup = ViewBindings.findChildViewById(view, id);
      if (rowCopySetup == null) {
        break missing;
      }
      id = R.id.text_intro;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missing;
      }
      // The binding takes sixteen views by position, so the order here must match
      // FragmentFirstBinding's constructor.
      binding = new FragmentFirstBinding(root, bannerContainer, buttonMain, rowLink1,
          rowLink2, rowLink3, rowLink4, icon1,
          icon2, icon3, icon4, promoteAppsList,
          promoteHeading, promoteSection, rowShellApp, rowCopySetup);
      return root;
    }
    // Example: if row_link_3 is absent, id still holds R.id.row_link_3 and the message ends with
    // its full name in package:id/entry form.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onViewCreated(View v, Bundle savedInstanceState) {
    FragmentActivity context = getActivity();

    // The manager is built only when no instance exists; its three flags are cleared and its
    // listener is set before loadAd, so the first load's callbacks reach it.
    if (InterstitialAdManager.instance == null) {
      InterstitialAdManager manager = new InterstitialAdManager();
      manager.isLoading = false;
      manager.showPending = false;
      manager.retryScheduled = false;
      InterstitialAdManager.instance = manager;
      manager.interstitialAd = new MaxInterstitialAd(context.getString(R.string.max_interstitial_unit), context);
      manager.interstitialAd.setListener(manager);
      manager.loadAd();
    }
    interstitialManager = InterstitialAdManager.instance;
    // Rebound on every call, so a manager first made for an earlier activity points at the current
    // one.
    interstitialManager.activity = context;

    // bannerLoaded is static and set in onAdLoaded, so once a Max banner has shown in this process
    // no Google banner is built again.
    if (!bannerLoaded) {
      AdView mAdView = new AdView(requireActivity());
      mAdView.setAdSize(AdSize.BANNER);
      mAdView.setAdUnitId(getString(R.string.banner_ad_unit));


      // Width fills the parent and height comes from the banner_height dimension; setMargins takes
      // pixels, so the top gap is 5 pixels on every density.
      int adSize = getResources().getDimensionPixelSize(R.dimen.banner_height);
      FrameLayout.LayoutParams adsLayoutParams = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, adSize
      );

      int topMargin = 5;
      adsLayoutParams.setMargins(0, topMargin, 0, 0);
      mAdView.setLayoutParams(adsLayoutParams);

      AdRequest adRequest = new AdRequest.Builder().build();
      mAdView.loadAd(adRequest);
      mAdView.setAdListener(new BannerAdListener(this, 2, mAdView));
    }

    // FragmentClickListener serves every clickable view here; the int passed with the fragment is
    // what tells the eleven uses apart, 0 for the main button and 1 to 10 below.
    binding.buttonMain.setOnClickListener(new FragmentClickListener(this, 0));

    // Setup remote promote app
    binding.promoteSection.setVisibility(View.GONE);
    // Any exception in the config setup is logged and onViewCreated carries on with the click
    // listeners; the promote section then stays hidden by the line above.
    try {
      AppInstance app = AppInstance.getInstance();
      RemoteConfigClient firebaseConfig = ((ConfigComponent) app.get(ConfigComponent.class)).get();
      ConfigSettings configSettings = new ConfigSettings();
      configSettings.interval = 3600L;
      // Tasks.call runs SettingsTask on the client's executor and the returned task is not
      // awaited, so the 3600 interval may be applied after sync and load begin.
      Tasks.call(firebaseConfig.executor, new SettingsTask(firebaseConfig, 0, configSettings));

      // Sync remote config
      firebaseConfig.sync();
      // Passing the activity scopes the listener to it, so the Tasks API drops it when the
      // activity stops.
      firebaseConfig.load().addOnCompleteListener(requireActivity(), new CompleteListener(this, 13));

      // Repeatly load remote configs on change.
      configUpdateListener = new RemoteConfigListener(this, firebaseConfig);
      ConfigRealtimeHandler realtime = firebaseConfig.realtime;
      // The listener set is a LinkedHashSet; it is mutated and beginRealtime() is called under the
      // object's monitor.
      synchronized (realtime) {
        realtime.listeners.add(configUpdateListener);
        // beginRealtime runs after the add and under the same monitor, so the new listener is
        // already in the set when realtime starts.
        realtime.beginRealtime();
      }
    } catch (Exception e) {
      AppLog.error(e.getMessage(), e);
    }

    binding.rowLink1.setOnClickListener(new FragmentClickListener(this, 1));
    binding.rowLink2.setOnClickListener(new FragmentClickListener(this, 2));
    binding.rowLink3.setOnClickListener(new FragmentClickListener(this, 3));
    binding.rowLink4.setOnClickListener(new FragmentClickListener(this, 4));

    binding.icon3.setOnClickListener(new FragmentClickListener(this, 5));

    binding.icon2.setOnClickListener(new FragmentClickListener(this, 6));

    binding.icon4.setOnClickListener(new FragmentClickListener(this, 7));

    binding.icon1.setOnClickListener(new FragmentClickListener(this, 8));


    binding.rowCopySetup.setOnClickListener(new FragmentClickListener(this, 9));
    binding.rowShellApp.setOnClickListener(new FragmentClickListener(this, 10));

    ((MainActivity) requireActivity()).splashScreen.setKeepOnScreenCondition(new SharedCallback(2));

    // The no-argument Handler binds to the calling thread's looper, here the main thread, and runs
    // StartupTask(2) after 4000 milliseconds.
    new Handler().postDelayed(new StartupTask(2), 4000);
  }

  /** Create the Max banner when the remote config flag is set */
  public final void maybeCreateMaxBanner() {
    try {
      AppInstance app = AppInstance.getInstance();
      RemoteConfigClient firebaseConfig = ((ConfigComponent) app.get(ConfigComponent.class)).get();
      // Only an enabled config creates the banner; a failure to reach the config component is
      // logged and no banner is made.
      if (firebaseConfig.isEnabled()) {
        createMaxBanner();
      }
    } catch (Exception e) {
      AppLog.error(e.getMessage(), e);
    }
  }

  /** Create an Applovin Max Banner */
  public final void createMaxBanner() {
    try {
      AppLog.info("Creating Applovin Max Banner");
      // The fragment is the listener, so a successful load lands in onAdLoaded, which moves this
      // view into bannerContainer.
      maxBannerView = new MaxAdView(getString(R.string.max_banner_unit), requireActivity());
      maxBannerView.setListener(this);

      int bannerHeight = getResources().getDimensionPixelSize(R.dimen.banner_height);
      FrameLayout.LayoutParams maxBannerParams = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight
      );
      int topMargin = 5;
      maxBannerParams.setMargins(0, topMargin, 0, 0);

      maxBannerView.setLayoutParams(maxBannerParams);
      maxBannerView.setBackgroundColor(
          getResources().getColor(R.color.banner_background));
      // loadAd returns before the ad arrives; the view joins the layout only in onAdLoaded, and
      // only while binding exists.
      maxBannerView.loadAd();
    } catch (Exception e) {
      AppLog.error("Failed to create max adview", e);
    }
  }

  public final void loadPromoteApps() {
    try {
      AppInstance app = AppInstance.getInstance();
      ParameterGetter rc = ((ConfigComponent) app.get(ConfigComponent.class)).get().getter;
      String resultStr;


      // Try getting from the activiated config
      ConfigCache activated = rc.activated;
      String key = "promoteAppsNew";
      // Lookup order is activated values, then defaults; only a hit in the activated cache is
      // reported through notifyRead.
      resultStr = ParameterGetter.getString(activated, key);
      if (resultStr != null) {
        rc.notifyRead(key, activated.current());
      } else {
        // Try getting from the default config
        ConfigCache defaults = rc.defaults;
        resultStr = ParameterGetter.getString(defaults, key);

        if (resultStr == null) {
          ParameterGetter.logMissing(key, "String");
          // With neither source set, the empty string reaches new JSONObject, which throws
          // JSONException; the catch at the end logs it and the promote section keeps its earlier
          // visibility.
          resultStr = "";
        }
      }

      // The object must carry heading as a string, isActive as a boolean and apps as a string
      // holding a JSON array; a missing key throws JSONException into the catch below.
      JSONObject remoteConfigPromoteApps = new JSONObject(resultStr);

      // If no heading then hide the text view
      String heading = remoteConfigPromoteApps.getString("heading");
      // An empty heading hides the view, but its text is still set on the next lines.
      binding.promoteHeading.setVisibility(heading.isEmpty() ? View.GONE : View.VISIBLE);

      CharSequence htmlHeading = Html.fromHtml(remoteConfigPromoteApps.getString("heading"));
      binding.promoteHeading.setText(htmlHeading);

      // If promote is active then show promote apps otherwise hide the container
      if (remoteConfigPromoteApps.getBoolean("isActive")) {
        binding.promoteSection.setVisibility(View.VISIBLE);

        // apps is read as a string and parsed a second time into an array.
        JSONArray promoteAppsArray = new JSONArray(remoteConfigPromoteApps.getString("apps"));
        // Rows are cleared first, so a repeated call replaces the list rather than appending a
        // second copy.
        binding.promoteAppsList.removeAllViews();
        int i = 0;
        // An entry that throws stops the loop; rows added before it stay in the list.
        while (i < promoteAppsArray.length()) {
          JSONObject promoteApp = promoteAppsArray.getJSONObject(i);
          addPromoteApp(promoteApp);
          i++;
        }
      } else {
        binding.promoteSection.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      AppLog.error(e.getMessage(), e);
    }
  }

  public final void addPromoteApp(JSONObject promoteApp) throws JSONException {
    // Entries with isActive false add nothing; active entries need gifUrl, and without a gif they
    // also need name, description and imageUrl.
    if (promoteApp.getBoolean("isActive")) {
      LayoutInflater layoutInflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      // Inflated with the list's layout parameters but not attached until the row is filled in.
      View promoteAppView = layoutInflater.inflate(
          R.layout.item_promote_app,
          binding.promoteAppsList,
          false
      );

      // Example: gifUrl "" gives showGif false, so the icon layout is filled from name,
      // description and imageUrl; any other value shows the gif layout instead.
      boolean showGif = !promoteApp.getString("gifUrl").isEmpty();
      if (showGif) {
        LinearLayout gifPromoteApp = promoteAppView.findViewById(R.id.gif_promote_app);
        ImageView imageView = promoteAppView.findViewById(R.id.gif);
        RequestManager requestManager = Glide.with(this);
        String gifUrl = promoteApp.getString("gifUrl");
        new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context)
            .load(gifUrl)
            .into(imageView);
        gifPromoteApp.setVisibility(View.VISIBLE);
        // The click listener gets the whole JSON entry plus 1 here and 0 in the icon branch, which
        // is what separates clicks on the two layouts.
        gifPromoteApp.setOnClickListener(new PlayStoreClickListener(this, promoteApp, 1));
      } else {
        LinearLayout layout = promoteAppView.findViewById(R.id.icon_promote_app);

        TextView appNameTextView = promoteAppView.findViewById(R.id.app_name);
        TextView appDescriptionTextView = promoteAppView.findViewById(R.id.app_description);
        ImageView appIconImageView = promoteAppView.findViewById(R.id.app_icon);

        appNameTextView.setText(Html.fromHtml(promoteApp.getString("name")));
        appDescriptionTextView.setText(Html.fromHtml(promoteApp.getString("description")));
        RequestManager requestManager = Glide.with(this);
        String imageUrl = promoteApp.getString("imageUrl");
        new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context)
            .load(imageUrl)
            .into(appIconImageView);
        layout.setVisibility(View.VISIBLE);
        layout.setOnClickListener(new PlayStoreClickListener(this, promoteApp, 0));
      }
      binding.promoteAppsList.addView(promoteAppView);
    }
  }

  public final void logPromoteAppClick(JSONObject promoteApp) throws JSONException {
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
    Bundle bundle = new Bundle();
    // name is read before anything is logged, so an entry without it throws JSONException and no
    // event is recorded.
    bundle.putString("item_name", promoteApp.getString("name"));
    o0_2 measurement = firebaseAnalytics.a;
    measurement.f(new x0_2(measurement, null, "promote_app_click", bundle, false));
  }

  @Override
  public final void onAdLoaded(MaxAd ad) {
    AppLog.info("Max banner loaded");
    // The ad may load after onDestroyView; the binding check skips placement then, and
    // bannerLoaded stays false.
    if (binding != null) {
      bannerLoaded = true;
      // Clearing the container first keeps at most one banner in it.
      binding.bannerContainer.removeAllViews();
      binding.bannerContainer.addView(maxBannerView);
    }
  }

  @Override
  public final void onDestroyView() {
    // Sets the flag that Fragment checks after onDestroyView, instead of calling
    // super.onDestroyView.
    mCalled = true;
    if (maxBannerView != null) {
      // The field is not reset, so it keeps the destroyed view until createMaxBanner replaces it.
      maxBannerView.destroy();
    }
    // The config listener added with the view goes with it.
    if (configUpdateListener != null) {
      ConfigRealtimeHandler realtime = configUpdateListener.remoteConfig.realtime;
      // Removed under the same monitor that guarded the add in onViewCreated.
      synchronized (realtime) {
        realtime.listeners.remove(configUpdateListener);
      }
    }
    // Cleared last, after the banner and listener are released; onAdLoaded relies on this null to
    // skip placement.
    binding = null;
  }

  /**
   * This and the remaining listener callbacks do nothing; only a successful load is acted on.
   */
  @Override
  public final void onAdDisplayed(MaxAd ad) {
  }

  @Override
  public final void onAdHidden(MaxAd ad) {
  }

  @Override
  public final void onAdClicked(MaxAd ad) {
  }

  @Override
  public final void onAdLoadFailed(String message, MaxError error) {
  }

  @Override
  public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
  }

  @Override
  public final void onAdExpanded(MaxAd ad) {
  }

  @Override
  public final void onAdCollapsed(MaxAd ad) {
  }
}
