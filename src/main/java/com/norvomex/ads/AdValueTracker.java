/*
 * Assigns the user a high, medium or low ad-value tier from the highest eCPM seen, using
 * thresholds from the remote config key "ad_value", and keeps the tier and maximum eCPM in
 * AppPreferences. The constructor's restoreState picks the mode: a stored tier fixes it, no tier
 * and no stored maximum starts new-user tracking, and otherwise the stored maximum is classified
 * at once. onAdLoaded then raises the maximum for new users or retries classification for others;
 * attachTracker reports the current tier, and classifyEcpm reports later changes.
 */
package com.norvomex.ads;

import android.text.TextUtils;
import android.util.Log;

import com.norvomex.base.track.Tracker;
import com.norvomex.remote.RemoteConfigManager;

import org.json.JSONObject;

import prefs.AppPreferences;

/**
 * 广告价值追踪器
 * 用于统计和管理广告的eCPM值分级
 * 支持新用户动态追踪和老用户固定衡量值
 */
public class AdValueTracker {

    private static final String LOG_TAG = "hoho";
    private static final String AD_VALUE_KEY = "_sdk_ad_value_"; // 存储广告价值等级的key
    private static final String MAX_ECPM_KEY = "ad_max_ecpm"; // 存储最大eCPM的key

    private static AdValueTracker instance;

    private boolean isNewUser = false; // 是否为新用户
    private boolean valueSet = false; // 是否已完成定级
    private int sessionUpdateCount = 0; // session内更新次数
    private com.norvomex.base.track.Tracker tracker;

    public AdValueTracker() {
        restoreState();
    }


    public static AdValueTracker getInstance() {
        if (instance == null) {
            instance = new AdValueTracker();
        }
        return instance;
    }

    /**
     * 恢复保存的状态
     */
    private void restoreState() {
        // 检查是否有广告价值等级记录
        String adValueTier = AppPreferences.instance.getString(AD_VALUE_KEY, "");
        float maxEcpm = AppPreferences.instance.getFloat(MAX_ECPM_KEY, 0f);

        if (!TextUtils.isEmpty(adValueTier)) {
            // 老用户：已有广告价值等级，固定衡量值
            valueSet = true;
            isNewUser = false;
        } else if (maxEcpm == 0f) {
            // 纯新用户：没有eCPM历史记录，开启追踪
            isNewUser = true;
            Log.d(LOG_TAG, "纯新用户，开启追踪");
        } else {
            // 老用户：已有eCPM记录，不再更新
            isNewUser = false;
            Log.d(LOG_TAG, "已有ecpm记录，不再追踪更新");
            // At construction no tracker is attached yet, so the tier is only stored here and
            // attachTracker reports it later.
            classifyEcpm(maxEcpm);
        }
    }

    /**
     * 根据远程配置定义用户等级并上报用户属性
     */
    private void classifyEcpm(float ecpm) {
        float highEcpm;
        float medEcpm;

        String configJson = RemoteConfigManager.getInstance().getString("ad_value");
        if (TextUtils.isEmpty(configJson)) {
            Log.d(LOG_TAG, "not remote config value");
            // Returning here leaves valueSet false, so later onAdLoaded calls for non-new users
            // try again.
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(configJson);
            // Missing keys fall back to 30 and 10; with those defaults an eCPM of 12 is medium, 30
            // is high because the bounds are inclusive, and 9.9 is low.
            highEcpm = (float) jsonObject.optDouble("high", 30.f);
            medEcpm = (float) jsonObject.optDouble("med", 10.f);

            String tier;
            if (ecpm >= highEcpm) {
                tier = "high"; // 高价值用户
            } else if (ecpm >= medEcpm) {
                tier = "medium"; // 中等价值用户
            } else {
                tier = "low"; // 低价值用户
            }

            // 保存定级结果
            AppPreferences.instance.putString(AD_VALUE_KEY, tier);

            // 上报用户属性
            if (tracker != null) {
                tracker.setUserProperty("ad_value", tier);
            }

            // Reached only after the tier is stored and, when a tracker is attached, the property
            // is set; any exception leaves valueSet false.
            valueSet = true;
            Log.i(LOG_TAG, "定级成功: " + tier);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取广告价值等级
     * @return 广告价值等级字符串，可能的值：high, medium, low，未设置则返回 unset
     */
    public String getAdValueTier() {
        return AppPreferences.instance.getString(AD_VALUE_KEY, "unset");
    }

    /**
     * 当有新的eCPM数据时调用
     */
    public void onAdLoaded(double eCPM) {
        Log.d(LOG_TAG, "on ad loaded " + eCPM);
        if (isNewUser) {
            // The counter advances on every load, higher or not, so only the first three loads per
            // instance can raise the maximum: with 5, 3, 8, 20 the stored maximum ends at 8.
            sessionUpdateCount++;

            // 只要大于记录的最大eCPM，就更新定级
            if (sessionUpdateCount <= 3) { // 限制最多更新3次
                float currentMax = AppPreferences.instance.getFloat(MAX_ECPM_KEY, 0f);
                if (eCPM > currentMax) {
                    // 更新最大eCPM
                    AppPreferences.instance.putFloat(MAX_ECPM_KEY,  (float) eCPM);

                    Log.d(LOG_TAG, "Session内更新eCPM: " + eCPM);

                    // A new user is reclassified on each rise, overwriting the stored tier.
                    classifyEcpm((float) eCPM);
                }
            }
        } else if (!valueSet) {
            // 非新用户且尚未定级时，按记录的最大eCPM定级
            classifyEcpm(AppPreferences.instance.getFloat(MAX_ECPM_KEY, 0f));
        }
    }

    public void attachTracker(com.norvomex.base.track.Tracker tracker) {
        // The tracker must be non-null because it is used at once; before any classification the
        // reported tier is "unset".
        this.tracker = tracker;
        // 初始上报用户属性
        this.tracker.setUserProperty("ad_value", getAdValueTier());
    }
}
