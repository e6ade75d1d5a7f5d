/*
 * Gathers device and app properties for tracking events and hands out a merged map on each call. A
 * lazily created singleton builds the fixed device map once in its constructor, then starts the
 * FPS monitor and registers the network callback. Each getProperties call copies that map and
 * overlays a freshly built map of time-dependent values: timestamps, free disk and memory, frame
 * rate and network type. Failures while reading individual values are caught, so a map is always
 * returned, though it may lack keys.
 */
package com.norvomex.track.property;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.norvomex.base.time.TimeSync;
import com.norvomex.base.util.AdIdManager;
import com.norvomex.base.util.AppUtil;

import core.ActivityHolder;
import core.AppContext;
import prefs.AppPreferences;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * 属性采集器。
 * 负责收集设备与应用属性，事件属性每次重新获取保证时间戳/磁盘/内存等实时值。
 */
public class PropertyCollector {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile PropertyCollector instance;

    private final FpsMonitor ruleSet;
    private final NetworkMonitor networkMonitor;
    private final Map<String, Object> baseProperties;

    private PropertyCollector() {
        this.ruleSet = new FpsMonitor();
        this.networkMonitor = new NetworkMonitor();
        // Reads the AppContext and ActivityHolder contexts as they are at the first getInstance
        // call; this map is never rebuilt afterwards.
        this.baseProperties = buildDeviceProperties();
        this.ruleSet.startMonitoring();
        this.networkMonitor.registerNetworkCallback(AppContext.getContext());
    }

    public static PropertyCollector getInstance() {
        if (instance == null) {
            synchronized (PropertyCollector.class) {
                if (instance == null) {
                    instance = new PropertyCollector();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the zone's offset at the given instant in hours, so daylight saving is included; a
     * null zone falls back to the default. For example, 19,800,000 ms / 3,600,000 = 5.5.
     */
    private double timezoneOffsetHours(long when, TimeZone tz) {
        TimeZone z = tz != null ? tz : TimeZone.getDefault();
        int offsetMs = z.getOffset(when);
        return (offsetMs) / (1000.0 * 60 * 60);
    }

    /**
     * 每次构建新的 Info（时间戳/磁盘/内存等实时）。
     */
    private Map<String, Object> buildEventProperties() {
        Map<String, Object> e = new HashMap<>();
        try {
            // The ad ID is added only when the call succeeds and returns non-null.
            String ga = AdIdManager.getAdId();
            if (ga != null) {
                e.put("ga_id", ga);
            }
        } catch (Exception ignored) { }
        String af = AppPreferences.instance.getString("appsflyer_id", null);
        if (af != null) {
            e.put("appsflyer_id", af);
        }
        TimeSync ts = TimeSync.getInstance();
        // All time fields come from TimeSync rather than the device clock; created_date and
        // event_time are in UTC, created_date_local is in local time.
        e.put("created_date", ts.formatUtc("yyyy-MM-dd"));
        e.put("created_date_local", ts.formatLocal("yyyy-MM-dd"));
        e.put("st", ts.getNow());
        e.put("event_time", ts.formatUtc("yyyy-MM-dd HH:mm:ss.SSS"));
        e.put("avl_disk", AppUtil.bytesToGb(AppUtil.getAvailableDiskBytes()));
        e.put("avl_ram", AppUtil.bytesToGb(AppUtil.getAvailMem()));
        e.put("fps", ruleSet.getFps());
        // Goes through the network monitor's cache, yielding "NULL" when no activity context is
        // available.
        e.put("network_type", getNetworkType());
        try {
            // The push token is included only when the stored value is non-empty.
            String fb = AppPreferences.instance.getString("fb_push_token", "");
            if (!TextUtils.isEmpty(fb)) {
                e.put("fb_push_token", fb);
            }
        } catch (Exception ignored) { }
        return e;
    }

    /**
     * 构建固定设备属性。
     */
    private Map<String, Object> buildDeviceProperties() {
        Map<String, Object> deviceInfo = new HashMap<>();
        int androidApi = Build.VERSION.SDK_INT;
        deviceInfo.put("android_api_version", androidApi);
        deviceInfo.put("role_id", AppUtil.getOrCreateUuid());
        deviceInfo.put("lib_version", "10.0.38");
        // android_uuid（持久化）
        String androidUuid = AppPreferences.instance.getString("_Android_uuid_", null);
        if (androidUuid == null || androidUuid.isEmpty()) {
            androidUuid = UUID.randomUUID().toString();
            AppPreferences.instance.putString("_Android_uuid_", androidUuid);
        }
        deviceInfo.put("android_uuid", androidUuid);
        // When a HarmonyOS version string is found, it replaces the Android version in both
        // version keys and os becomes "harmonyos".
        String hmos = DeviceInfo.getHarmonyOsVersion();
        if (hmos != null && !hmos.isEmpty()) {
            deviceInfo.put("android_version", hmos);
            deviceInfo.put("os_version", hmos);
            deviceInfo.put("os", "harmonyos");
        } else {
            deviceInfo.put("android_version", Build.VERSION.RELEASE);
            deviceInfo.put("os_version", OsVersions.getAndroidMajorVersion());
            deviceInfo.put("os", "android");
        }
        // Everything in this try shares one catch: an exception at any step stops the remaining
        // puts, and the map is returned with only the keys added so far.
        try {
            PackageManager pm = AppContext.getContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(AppContext.getContext().getPackageName(), 0);
            // From API 28 the long version code is stored, earlier the int field, so the boxed
            // type of the value differs by API level.
            if (androidApi >= Build.VERSION_CODES.P) {
                deviceInfo.put("app_version_code", packageInfo.getLongVersionCode());
            } else {
                deviceInfo.put("app_version_code", packageInfo.versionCode);
            }
            deviceInfo.put("app_version", AppUtil.getVersionName());
            deviceInfo.put("device", Build.DEVICE);
            deviceInfo.put("model", Build.MODEL);
            String carrierName = DeviceInfo.getCarrierName(ActivityHolder.getInstance().getContext());
            deviceInfo.put("carrier", carrierName != null ? carrierName : "");
            deviceInfo.put("country", Locale.getDefault().getDisplayCountry(Locale.ENGLISH));
            deviceInfo.put("country_code", AppUtil.getCountryCode());
            deviceInfo.put("sdk_country_code", AppUtil.getCountryCode());
            deviceInfo.put("sim_country_code", AppUtil.getCountryIso());
            String androidId = DeviceInfo.getAndroidId(ActivityHolder.getInstance().getContext());
            deviceInfo.put("device_id", androidId != null ? androidId : "");
            deviceInfo.put("device_model", Build.BRAND + "::" + Build.MODEL);
            deviceInfo.put("sdk_device_model", Build.BRAND + "::" + Build.MODEL);
            // installed_date and updated_date hold the UTC date string; the raw millisecond values
            // go under "it" and "ut".
            DateFormatter installDate = new DateFormatter(packageInfo.firstInstallTime);
            deviceInfo.put("installed_date", installDate.getUtcDate());
            deviceInfo.put("it", packageInfo.firstInstallTime);
            DateFormatter updateDate = new DateFormatter(packageInfo.lastUpdateTime);
            deviceInfo.put("updated_date", updateDate.getUtcDate());
            deviceInfo.put("language_code", Locale.getDefault().getLanguage());
            deviceInfo.put("ut", packageInfo.lastUpdateTime);
            deviceInfo.put("disk", AppUtil.bytesToGb(AppUtil.getTotalDiskBytes()));
            deviceInfo.put("ram", AppUtil.bytesToGb(AppUtil.getTotalMemBytes()));
            deviceInfo.put("package_name", packageInfo.packageName);
            deviceInfo.put("simulator", new EmulatorDetector().isEmulator() ? "1" : "0");
            // Computed once at construction, so a later time zone change is not reflected in the
            // base map.
            deviceInfo.put("zone_offset", timezoneOffsetHours(System.currentTimeMillis(), TimeZone.getDefault()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceInfo;
    }

    public String getNetworkType() {
        if (ActivityHolder.getInstance().getContext() != null) {
            return networkMonitor.getCachedNetworkType(ActivityHolder.getInstance().getContext());
        } else {
            return "NULL";
        }
    }

    /**
     * 获取合并后的属性。
     */
    public Map<String, Object> getProperties() {
        Map<String, Object> merged = new HashMap<>();
        // Base properties go in first and event properties second, so a key present in both takes
        // the event value; merged is a new map on each call, leaving baseProperties unchanged.
        merged.putAll(baseProperties);
        merged.putAll(buildEventProperties());
        return merged;
    }
}
