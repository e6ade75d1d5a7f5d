/*
 * Builds one JSON object describing this install and the device it runs on, from saved
 * preferences, AppUtil helpers, the ad id and Build fields. getDeviceInfo does all the work; the
 * private constructor keeps the class static-only.
 */
package com.norvomex.base.util;

import android.os.Build;

import java.util.Locale;

import org.json.JSONObject;

import prefs.AppPreferences;

/**
 * The device's row of the dimension table: who this install is and what it runs on.
 */
public final class DeviceInfoUtil {
    private DeviceInfoUtil() {
    }

    /**
     * Null when the values can't be read.
     */
    public static JSONObject getDeviceInfo() {
        // One try covers every step, so any exception from a helper or a put drops the whole
        // object and the caller gets null, never a half-filled row.
        try {
            JSONObject info = new JSONObject();
            info.put("role_id", AppUtil.getOrCreateUuid());
            // Missing preference values fall back to "", so both id keys are present even before
            // those values are saved.
            info.put("android_uuid", AppPreferences.instance.getString("_Android_uuid_", ""));
            info.put("appsflyer_id", AppPreferences.instance.getString("appsflyer_id", ""));
            String adId = AdIdManager.getAdId();
            // A null ad id is written as "" because JSONObject.put with a null value removes the
            // key instead of storing it.
            info.put("ga_id", adId != null ? adId : "");
            info.put("package_name", AppUtil.getPackageName2());
            info.put("app_version", AppUtil.getVersionName());
            info.put("app_version_code", AppUtil.getVersionCode());
            info.put("first_install_time", AppUtil.getFirstInstallTime());
            info.put("brand", Build.BRAND);
            info.put("manufacturer", Build.MANUFACTURER);
            info.put("model", Build.MODEL);
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("android_api_version", Build.VERSION.SDK_INT);
            info.put("language_code", Locale.getDefault().getLanguage());
            info.put("country_code", AppUtil.getCountryCode());
            info.put("screen_width", AppUtil.getScreenWidth());
            info.put("screen_height", AppUtil.getScreenHeight());
            info.put("ram", AppUtil.bytesToGb(AppUtil.getTotalMemBytes()));
            info.put("disk", AppUtil.bytesToGb(AppUtil.getTotalDiskBytes()));
            return info;
        } catch (Exception e) {
            return null;
        }
    }
}
