// Stand-in for the AppLovin SDK (ad network, not rebuilt): settings. The stand-in network fills
// every ad unit; extra parameters tell it what to serve: "test_revenue" (or
// "test_revenue:<ad unit>") the revenue in USD, "test_network" the network name and
// "test_no_fill:<ad unit>" = "true" makes that unit answer no fill.
package com.applovin.sdk;

import java.util.HashMap;
import java.util.Map;

public class AppLovinSdkSettings {
    private String userIdentifier;
    private final Map<String, String> extraParameters = new HashMap<>();
    private boolean verboseLogging;

    public void setVerboseLogging(boolean enabled) {
        verboseLogging = enabled;
    }

    public boolean isVerboseLoggingEnabled() {
        return verboseLogging;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }
}
