package com.norvomex.ads;

import android.app.Activity;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdNetwork;
import com.amazon.device.ads.DTBAdNetworkInfo;

import common.AuthProvider;

import java.util.Map;

import org.json.JSONObject;

/**
 * Amazon APS initializer. MAX banners with an amazonSlotId ask APS for a bid before each load, so
 * APS is registered with its app key and MAX as the mediation network, then reports back through
 * onResult with provider "aps". Event tracking is a no-op.
 */
public class ApsInit implements AdProvider, AuthProvider {
    @Override
    public void trackEvent2(String eventName, Map<String, Object> params) {

    }

    @Override
    public void initialize2(Activity activity, JSONObject provider, boolean isDebug, RewardCallback callback) {
        String appKey = provider == null ? "" : provider.optString("appKey", "");
        AdRegistration.getInstance(appKey, activity);
        AdRegistration.setAdNetworkInfo(new DTBAdNetworkInfo(DTBAdNetwork.MAX));
        AdRegistration.enableLogging(isDebug);
        AdRegistration.enableTesting(isDebug);
        if (callback != null) {
            callback.onResult("", "aps");
        }
    }
}
