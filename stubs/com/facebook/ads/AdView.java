// Stand-in for Facebook's AdView: a layout that keeps the configuration it was last told of.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public Configuration configuration;

    public AdView(Context context) {
        super(context);
    }

    /** Lets the ad's API run the view's own onConfigurationChanged. */
    public static void access$001(AdView view, Configuration newConfig) {
        view.superOnConfigurationChanged(newConfig);
    }

    private void superOnConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        configuration = newConfig;
    }
}
