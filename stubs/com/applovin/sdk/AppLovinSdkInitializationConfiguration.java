// Stand-in for the AppLovin SDK (ad network, not rebuilt): what the app hands to initialize.
package com.applovin.sdk;

import android.content.Context;

import com.applovin.mediation.MaxSegmentCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the SDK key: the mediation provider, segments and ad unit IDs set on the builder are
 * dropped, and the context is ignored, unlike the SDK, which exposes them.
 */
public class AppLovinSdkInitializationConfiguration {
    private final String sdkKey;

    private AppLovinSdkInitializationConfiguration(Builder builder) {
        sdkKey = builder.sdkKey;
    }

    public static Builder builder(String sdkKey, Context context) {
        return new Builder(sdkKey);
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public static class Builder {
        private final String sdkKey;
        private String mediationProvider;
        private MaxSegmentCollection segmentCollection;
        private List<String> adUnitIds = new ArrayList<>();

        Builder(String sdkKey) {
            this.sdkKey = sdkKey;
        }

        public Builder setMediationProvider(String provider) {
            mediationProvider = provider;
            return this;
        }

        public Builder setSegmentCollection(MaxSegmentCollection collection) {
            segmentCollection = collection;
            return this;
        }

        public Builder setAdUnitIds(List<String> ids) {
            adUnitIds = ids;
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(this);
        }
    }
}
