/*
 * Starts the AppLovin MAX SDK once the user's consent answer is known. initialize2 asks
 * ConsentManager for consent; its callback sets the AdSurge privacy flags, runs the optional
 * Xiaomi setup through reflection, then builds the AppLovin initialization configuration. When the
 * SDK finishes, onInitialized reports the country code and "max" to the RewardCallback.
 * trackEvent2 forwards events to AppLovin's event service only after the config has turned
 * disableAxonEvents off.
 */
package com.norvomex.ads;

import android.app.Activity;
import android.util.Log;

import core.AppContext;
import common.AuthProvider;

import com.adsurge.adn.ads.AdSurgePrivacyConfiguration;
import com.applovin.mediation.MaxSegmentCollection;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;

import consent.ConsentManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class MaxInit implements AdProvider, AuthProvider {
    /**
     * Static and shared across instances; read when the SDK configuration is built, and ignored
     * when empty.
     */
    public static ArrayList<String> adUnitIds = new ArrayList<>();
    private static final String TAG = "MaxInit";

    /**
     * True until initAppLovin reads the provider config, so events are dropped before then.
     */
    public boolean disableAxonEvents = true;

    private void configureXiaomi(Activity activity, JSONObject provider, boolean isDebug) {
        try {
            // Looked up by name so that builds without the Xiaomi class still start; its absence
            // is ignored silently and any other error is logged, and MAX starts in both cases.
            Class<?> cls = Class.forName("com.norvomex.ads.XiaomiAds");
            Method method = cls.getMethod("configureForMediation", Activity.class, JSONObject.class, boolean.class);
            method.invoke(null, activity, provider, isDebug);
        } catch (ClassNotFoundException ignored) {
        } catch (Throwable e) {
            Log.e(TAG, "Failed to configure Xiaomi Ads before MAX initialization", e);
        }
    }

    private void initAppLovin(final Activity activity, JSONObject provider, final boolean isDebug, final RewardCallback callback) {
        disableAxonEvents = provider.optBoolean("disableAxonEvents", true);
        FirstOpenClock.getHourIndex();

        AppLovinSdkSettings settings = AppLovinSdk.getInstance(activity).getSettings();
        if (isDebug) {
            settings.setVerboseLogging(true);
        }

        AppLovinSdkInitializationConfiguration.Builder builder = AppLovinSdkInitializationConfiguration.builder(provider.optString("sdkKey", ""), activity);
        builder.setMediationProvider("max");

        // The segment collection is optional and is added only when a builder has been provided.
        MaxSegmentCollection.Builder segmentBuilder = SegmentCollector.builder;
        MaxSegmentCollection segmentCollection = segmentBuilder == null ? null : segmentBuilder.build();
        if (segmentCollection != null) {
            builder.setSegmentCollection(segmentCollection);
        }
        if (!adUnitIds.isEmpty()) {
            builder.setAdUnitIds(adUnitIds);
            if (provider.optBoolean("disableB2B", false)) {
                StringBuilder idListBuilder = new StringBuilder();
                for (String id : adUnitIds) {
                    idListBuilder.append(id).append(",");
                }
                // Joins the ids with commas and cuts the trailing one: ["a","b"] → "a,b"; the list
                // is non-empty here, so the substring is in range.
                AppLovinSdk.getInstance(activity).getSettings().setExtraParameter("disable_b2b_ad_unit_ids", idListBuilder.substring(0, idListBuilder.length() - 1));
            }
        }
        AppLovinSdk.getInstance(activity).initialize(builder.build(), configuration -> onInitialized(callback, isDebug, activity, configuration));
    }

    private void initAfterConsent(Activity activity, JSONObject provider, boolean isDebug, RewardCallback callback, boolean allowed) {
        // Consent granted maps to user consent true and do-not-sell false; the age-restricted flag
        // is always false.
        AdSurgePrivacyConfiguration.setAgeRestrictedUser(false);
        AdSurgePrivacyConfiguration.setDoNotSell(!allowed);
        AdSurgePrivacyConfiguration.setUserConsent(allowed);

        configureXiaomi(activity, provider, isDebug);
        initAppLovin(activity, provider, isDebug, callback);
    }

    private static void onInitialized(RewardCallback callback, boolean isDebug, Activity activity, AppLovinSdkConfiguration configuration) {
        if (callback != null) {
            // A missing callback is tolerated; the debugger still opens in debug builds.
            callback.onResult(configuration.getCountryCode(), "max");
        }
        if (isDebug) {
            AppLovinSdk.getInstance(activity).showMediationDebugger();
        }
    }

    @Override
    public void trackEvent2(String eventName, Map<String, Object> params) {
        try {
            if (!disableAxonEvents) {
                AppLovinSdk sdk = AppLovinSdk.getInstance(AppContext.get());
                // Events sent before the SDK has initialized are dropped, and any exception is
                // swallowed.
                if (sdk.isInitialized()) {
                    if (params != null) {
                        sdk.getEventService().trackEvent(eventName, params);
                    } else {
                        sdk.getEventService().trackEvent(eventName);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void initialize2(final Activity activity, final JSONObject provider, final boolean isDebug, final RewardCallback callback) {
        ConsentManager.getInstance().requestConsent(activity, isDebug, allowed -> {
            initAfterConsent(activity, provider, isDebug, callback, allowed);
        });
    }
}
