/*
 * Puts a freshly loaded banner into the home fragment's banner container, replacing what is there,
 * but only while the fragment still holds a view binding.
 */
package ads;

import android.widget.LinearLayout;

import app.panda.scriptpatcher.FirstFragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * The AdMob banner's listener: a loaded banner goes into the banner container while the
 * fragment's view exists.
 */
public final class BannerAdListener extends AdListener {
    public final FirstFragment fragment;
    public final AdView adView;

    public BannerAdListener(FirstFragment fragment, int mode, AdView adView) {
        this.fragment = fragment;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        if (fragment.binding != null) {
            LinearLayout container = fragment.binding.bannerContainer;
            // Clearing first keeps at most one banner and detaches adView if this container
            // already holds it, since addView throws for a view that still has a parent.
            container.removeAllViews();
            container.addView(adView);
        }
    }
}
