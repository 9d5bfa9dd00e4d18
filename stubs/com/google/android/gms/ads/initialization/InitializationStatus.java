// Stand-in for the Google Mobile Ads SDK (an ad service): the status given to the init listener.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
