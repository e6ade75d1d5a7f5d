// Stand-in for the AppLovin SDK (ad network, not rebuilt): the configuration reported on init.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkConfiguration {
    private final String countryCode;

    AppLovinSdkConfiguration(Context context, AppLovinSdkInitializationConfiguration initConfig) {
        // Without the ad server the country comes from the device locale.
        this.countryCode = context.getResources().getConfiguration().getLocales().get(0).getCountry();
    }

    public String getCountryCode() {
        return countryCode;
    }
}
