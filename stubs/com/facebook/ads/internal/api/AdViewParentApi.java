// Stand-in for Facebook's AdViewParentApi: the view calls the ad's API hands back.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration newConfig);
}
