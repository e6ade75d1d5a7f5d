/*
 * Static helpers that read device facts for tracking: a persisted device id, the SIM carrier name,
 * real screen size, phone or tablet class, and a vendor OS version. Each helper catches its own
 * failures and falls back to a default, an alternative source or null instead of throwing. System
 * properties and vendor classes are reached by reflection, with a shell getprop as the last resort
 * for the version.
 */
package com.norvomex.track.property;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.UUID;

import prefs.AppPreferences;

public class DeviceInfo {

    /**
     * Runs the command and returns its standard output with all lines joined without separators,
     * so an output of "a" then "b" gives "ab". Returns an empty string when there is no output,
     * and null if starting or reading fails.
     */
    private static String execShellCommand(String command) {
        String s = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            Process p = Runtime.getRuntime().exec(command);
            isr = new InputStreamReader(p.getInputStream());
            br = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null)
                sb.append(line);
            s = sb.toString();
        } catch (Throwable ignore) {
        } finally {
            // The reader and the stream under it are closed in separate tries, so a failure
            // closing one still lets the other close.
            try {
                if (br != null)
                    br.close();
            } catch (Throwable ignore) {
            }
            try {
                if (isr != null)
                    isr.close();
            } catch (IOException ignore) {
            }
        }
        return s;
    }

    /**
     * Returns the id cached under "_ANDROID_ID_" when present. Otherwise it uses the system
     * ANDROID_ID, or a random UUID when that is empty. The value is written back on every call, so
     * a generated UUID stays the same on later calls while the preferences survive.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String androidId = AppPreferences.instance.getString("_ANDROID_ID_", "");
        try {
            if (TextUtils.isEmpty(androidId)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    } catch (SecurityException e) {
                        Log.e("device", "Error: Requires special permissions or targeting pre-Android 10.");
                    }
                } else {
                    androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            }

            if (TextUtils.isEmpty(androidId)) {
                androidId = UUID.randomUUID().toString();
            }
        } catch (Exception ignore) {
        }
        AppPreferences.instance.putString("_ANDROID_ID_", androidId);
        return androidId;
    }

    public static String getCarrierName(Context context) {

        HashMap<String, String> operatorNames = new HashMap<String, String>() {
            {
                // 中国移动
                put("46000", "中国移动");
                put("46002", "中国移动");
                put("46007", "中国移动");
                put("46008", "中国移动");
                // 中国联通
                put("46001", "中国联通");
                put("46006", "中国联通");
                put("46009", "中国联通");
                // 中国电信
                put("46003", "中国电信");
                put("46005", "中国电信");
                put("46011", "中国电信");
                // 中国卫通
                put("46004", "中国卫通");
                // 中国铁通
                put("46020", "中国铁通");
            }
        };
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = telephonyManager.getSimOperator();

            // A code found in the table wins. Otherwise the method returns the name the SIM
            // reports, or "" when neither is available or the lookup throws.
            if (!TextUtils.isEmpty(operator) && operatorNames.containsKey(operator)) {
                return operatorNames.get(operator);
            } else {
                String operatorName = telephonyManager.getSimOperatorName();
                if (!TextUtils.isEmpty(operatorName))
                    return operatorName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns {width, height} in pixels as the display reports them for its current rotation,
     * including system bars. If the window service path throws, it falls back to DisplayMetrics,
     * and the result stays {0, 0} if resources are null.
     */
    public static int[] getScreenSize(Context context) {
        int[] size = new int[2];
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getRotation();
            int width, height;
            Point point = new Point();
            display.getRealSize(point);
            width = point.x;
            height = point.y;

            size[0] = width;
            size[1] = height;
        } catch (Exception ignore) {
            if (context.getResources() != null) {
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                size[0] = dm.widthPixels;
                size[1] = dm.heightPixels;
            }
        }
        return size;
    }

    public static String getDeviceType(Context context) {
        try {
            int screenLayout = context.getResources().getConfiguration().screenLayout;
            // Only the size bucket bits count. Small, normal or undefined layouts give "Phone",
            // large and xlarge give "Tablet", and any failure also gives "Phone".
            if ((screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
                return "Phone";
            } else {
                return "Tablet";
            }
        } catch (Exception e) {
            return "Phone";
        }
    }

    /**
     * Returns null unless isHarmonyOs is true. Then it returns the system property, or the getprop
     * output when the property is empty; that output can itself be empty or null.
     */
    public static String getHarmonyOsVersion() {
        if (isHarmonyOs()) {
            String version = getSystemProperty("hw_sc.build.platform.version", "");
            if (TextUtils.isEmpty(version))
                version = execShellCommand("getprop hw_sc.build.platform.version");
            return version;
        }
        return null;
    }

    /**
     * Rotation 0 or 180 picks valueB, and 90 or 270 picks valueA; selectByRotationInverse does the
     * opposite.
     */
    private static int selectByRotation(int rotation, int valueA, int valueB) {
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180)
            return valueB;
        else
            return valueA;
    }

    private static int selectByRotationInverse(int rotation, int valueA, int valueB) {
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180)
            return valueA;
        else
            return valueB;
    }

    /**
     * Reads a system property by reflection on SystemProperties.get. The receiver is ignored
     * because the method is static, and an empty value or any failure yields defaultValue.
     */
    private static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getDeclaredMethod("get", String.class);
            String value = (String) method.invoke(spClz, key);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        } catch (Throwable ignore) {
        }
        return defaultValue;
    }

    /**
     * The vendor class exists only on that vendor's builds, so on other devices Class.forName
     * throws and the result is false. The result is true only when the reported brand equals
     * "harmony", ignoring case.
     */
    private static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return osBrand != null && "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable ignore) {
            return false;
        }
    }
}
