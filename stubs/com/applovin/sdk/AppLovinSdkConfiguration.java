// Stand-in for the AppLovin SDK (an ad service): the configuration the SDK started with.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    public final AppLovinSdkInitializationConfiguration initialization;

    public AppLovinSdkConfiguration(AppLovinSdkInitializationConfiguration initialization) {
        this.initialization = initialization;
    }
}
