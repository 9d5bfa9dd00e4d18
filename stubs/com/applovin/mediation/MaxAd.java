// Stand-in for the AppLovin MAX SDK (an ad service): a loaded ad.
package com.applovin.mediation;

/**
 * Declares no methods, unlike the SDK's MaxAd with its getters.
 */
public interface MaxAd {
}
