/*
 * Starts the Yandex Ads SDK and reports "yandex" with an empty country code to the callback, both
 * on completion and when initialization throws, so startup always completes.
 */
package com.norvomex.ads;

import android.app.Activity;

import common.AuthProvider;

import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.YandexAds;

import java.util.Map;

import org.json.JSONObject;

public class YandexInit implements AdProvider, AuthProvider {
    /**
     * No-op: events sent to this platform are dropped.
     */
    @Override
    public void trackEvent2(String eventName, Map<String, Object> params) {

    }

    @Override
    public void initialize2(Activity activity, JSONObject provider, boolean isDebug, final RewardCallback callback) {
        try {
            YandexAds.initialize(activity, new InitializationListener() {
                @Override
                public void onInitializationCompleted() {
                    callback.onResult("", "yandex");
                }
            });
        } catch (Throwable t) {
            t.printStackTrace();
            callback.onResult("", "yandex");
        }
    }
}
