package com.norvomex.ads;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface AdProvider {
    /**
     * @param activity 上下文
     * @param config app的config
     * @param isRelease 是否为发布版本
     */
    void initialize2(Activity activity, JSONObject config, boolean isRelease, RewardCallback callback);
    void trackEvent2(String name, Map<String, Object> metadata);

}
