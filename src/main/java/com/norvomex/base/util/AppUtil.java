/*
 * Static helpers for an Android app that read device and package facts, manage identifiers kept in
 * AppPreferences, encrypt and decrypt strings, hash text and do small file I/O. Identifier lookups
 * fall through in order: getAdIdOrUuid returns the cached ad id, else loads one from Play services
 * on a new thread, else uses getOrCreateUuid, which stores its answer for later calls. Several
 * results are kept in static fields after the first successful read: the AES key, Play services
 * availability, country ISO, version code and name, and available memory. None of these fields is
 * locked; only the two memory fields are volatile. Most methods catch their own exceptions and
 * return null, -1, 0, "" or false, while getFirstInstallTime and getLastUpdateTime pass exceptions
 * to the caller.
 */
package com.norvomex.base.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.WindowManager;

import com.android.client.StringActionTask;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.norvomex.base.util.rx.JustSingle;
import com.norvomex.base.util.rx.RxAndroid;
import com.norvomex.base.util.rx.Schedulers;
import com.norvomex.base.util.rx.SingleCallback;
import com.norvomex.base.util.rx.ThrowingFunction;
import com.norvomex.base.util.rx.ValueConsumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import core.ActivityHolder;
import core.AppContext;
import common.AppLogger;
import prefs.AppPreferences;

import org.json.JSONObject;

public class AppUtil {

    /**
     * Sixteen-byte IV shared by every encrypt and decrypt call here; getAesKey also takes its
     * leading bytes to pad a short key, so changing it breaks decryption of anything already
     * encrypted.
     */
    public static final byte[] IV = {
            0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30,
            0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30
    };
    /**
     * Filled lazily by getAesKey; stays null if the signature hash can't be read, so the next call
     * tries again.
     */
    private static String cachedAesKey = null;
    /**
     * One worker thread, so queued memory refreshes run one at a time and in order.
     */
    public static final ExecutorService singleThreadExecutor =
            Executors.newSingleThreadExecutor();
    /**
     * Each JSON boolean becomes 1 or 0 and every other value is stored as JSONObject returns it,
     * so {"a":true,"b":"x"} gives {a=1, b=x} and nested objects stay JSONObjects. Null or empty
     * input and any parse failure return null, not an empty map.
     */
    public static Map<String, Object> jsonToMap(String jsonStr) {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }

        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObject.get(key);
                if (value instanceof Boolean) {
                    map.put(key, ((Boolean) value ? 1 : 0));
                } else {
                    map.put(key, value);
                }
            }
        } catch (Exception ex) {
            AppLogger.i("Util", "format client info failed:" + ex.getMessage());
            return null;
        }

        return map;
    }

    /**
     * Only setAdId writes this key within this class; the loaders below deliver an id without
     * storing it.
     */
    public static String getCachedAdId() {
        return AppPreferences.store.getString("_ad_id_", null);
    }

    public static String getAfStore() {
        return getMetaData(AppContext.get(), "AF_STORE", "");
    }

    /**
     * The key is the Base64 signature hash, topped up to 32 characters with leading IV bytes. With
     * a 28-character hash, 4 IV bytes are appended, giving 32 UTF-8 bytes and so a 256-bit AES
     * key. A hash of 32 characters or more is used unchanged, and a null hash gives a null key,
     * which makes the cipher methods fail and return null.
     */
    private static String getAesKey(Context context) {
        if (AppUtil.cachedAesKey == null) {
            String key = getSignatureHash(context);
            if (key != null && key.length() < 32) {
                byte[] tmpArray = new byte[32 - key.length()];
                System.arraycopy(IV, 0, tmpArray, 0, tmpArray.length);
                key += new String(tmpArray);
            }
            AppUtil.cachedAesKey = key;
        }
        return AppUtil.cachedAesKey;
    }

    /**
     * On API 28 and later, an app with several signers is hashed from its first APK contents
     * signer, and otherwise from the first entry of its signing certificate history. Older
     * releases hash the first legacy signature. Null is returned when no certificate is found or
     * any lookup throws.
     */
    public static String getSignatureHash(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(
                                context.getPackageName(),
                                PackageManager.GET_SIGNING_CERTIFICATES);
                if (packageInfo.signingInfo != null) {
                    if (packageInfo.signingInfo.hasMultipleSigners()) {
                        Signature[] signatures = packageInfo.signingInfo.getApkContentsSigners();
                        if (signatures.length > 0) {
                            return hashSignature(signatures[0]);
                        }
                    } else {
                        return hashSignature(packageInfo.signingInfo.getSigningCertificateHistory()[0]);
                    }
                }
            } else {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(
                                context.getPackageName(),
                                PackageManager.GET_SIGNATURES);
                Signature[] signatures = packageInfo.signatures;
                if (signatures != null && signatures.length > 0) {
                    return hashSignature(signatures[0]);

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Looks in two places: first the Context's own ApplicationInfo, then a fresh PackageManager
     * query with GET_META_DATA, in case the first copy carries no metaData bundle. Only a non-null
     * CharSequence value is returned, and the default covers a null context or key, a missing key
     * and any failure.
     */
    public static String getMetaData(Context ctx, String key, String defaultValue) {

        if (ctx == null || key == null) {
            return defaultValue;
        }

        //<meta-data>
        try {
            android.content.pm.ApplicationInfo
                    appInfo = ctx.getApplicationInfo();
            if (appInfo != null && appInfo.metaData != null) {
                CharSequence value = appInfo.metaData.getCharSequence(key);
                if (value != null) {
                    return value.toString();
                }
            }
        } catch (Exception ex) {

        }

        //<meta-data>
        try {
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null && info.metaData != null) {
                CharSequence value = info.metaData.getCharSequence(key);
                if (value != null) {
                    return value.toString();
                }
            }
        } catch (Exception ex) {

        }
        return defaultValue;
    }

    /**
     * The "SHA" digest is SHA-1 under the standard JCA names, so the 20-byte digest Base64-encodes
     * to 28 characters with NO_WRAP; getAesKey's padding depends on that length.
     */
    private static String hashSignature(Signature signature) throws Exception {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA");
        messageDigest.update(signature.toByteArray());
        return Base64.encodeToString(
                messageDigest.digest(), Base64.NO_WRAP).trim();
    }

    /**
     * Needs a current activity from ActivityHolder; without one, or if starting the launcher
     * intent throws, nothing happens.
     */
    public static void goToHomeScreen() {
        try {
            Activity activity = ActivityHolder.getInstance().getCurrent();
            if (activity == null) {
                return;
            }

            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception ex) {

        }
    }

    /**
     * Gives 64 lowercase hex characters, because "%02x" prints a negative byte as its unsigned
     * value, so -1 becomes "ff". If hashing fails, the input text comes back unchanged rather than
     * null.
     */
    public static String sha256Hex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(hash.length * 2);
            for (byte val : hash) {
                builder.append(String.format("%02x", val));
            }
            return builder.toString();
        } catch (Exception ignored) {
            return text;
        }
    }

    /**
     * Milliseconds since the epoch, as PackageInfo reports them; a package lookup failure is
     * passed to the caller.
     */
    public static long getFirstInstallTime() throws Exception {
        PackageManager packageManager = AppContext.get().getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(AppContext.get().getPackageName(), 0);
        return packageInfo.firstInstallTime;
    }

    public static boolean isNetworkConnected() {

        try {
            ConnectivityManager cm = (ConnectivityManager) AppContext.get()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            // A null active network counts as not connected, and so does any exception, such as a
            // missing service.
            return cm.getActiveNetworkInfo() != null
                    && cm.getActiveNetworkInfo().isConnected();
        } catch (Exception ignored) {

        }

        return false;
    }

    public static boolean isDarkMode() {
        try {
            // Only the night bits of uiMode are compared, so UI_MODE_NIGHT_UNDEFINED is read as
            // light mode.
            int nightModeFlags =
                    AppContext.get().getResources().getConfiguration().uiMode
                            & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    return true;
                case Configuration.UI_MODE_NIGHT_NO:
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                default:
                    return false;
            }
        } catch (Exception ignored) {

        }

        return false;
    }

    /**
     * Reads the same preference key as getOrCreateUuid, and counts a blank stored string as
     * absent.
     */
    public static boolean hasStoredUuid() {
        String stored = AppPreferences.store.getString(
                "_ANDROID_*****_UUID_", null);
        return stored != null && !stored.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * Replaces an empty or null advertising id with the stored or newly created UUID, so a
     * non-null callback always gets a non-null string.
     */
    private static void resolveAndDeliver(ValueConsumer<String> callback, String gmsAdId) {
        String adId = TextUtils.isEmpty(gmsAdId) ? getOrCreateUuid() : gmsAdId;
        if (callback != null) callback.accept(adId);
    }

    /**
     * Null means Play services haven't been checked yet; isGmsAvailable fills it once, then reuses
     * it.
     */
    private static Boolean gmsAvailable = null;
    /**
     * Set only once a non-empty ISO code is found, so failed or empty lookups are retried on every
     * call.
     */
    private static String cachedCountryIso = null;
    private static void saveAdId(String adId) {
        AppPreferences.store.putString("_ad_id_", adId);
    }

    /**
     * Blocks while asking Play services for the id, so it must run off the main thread;
     * runInThread gives it its own thread. An id that is empty or starts with "00000000" is
     * treated as absent. A usable id is posted to the main looper as a StringActionTask and also
     * passed to the callback on the calling thread. Every other path, including exceptions, passes
     * null.
     */
    private static void loadAdIdFromGms(ValueConsumer<String> callback) {
        try {
            String adId;
            if (isGmsAvailable()) {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AppContext.get());
                // a user who limited ad tracking gets no ad id
                adId = adInfo.isLimitAdTrackingEnabled() ? null : adInfo.getId();
            } else {
                adId = null;
            }
            if (TextUtils.isEmpty(adId) || adId.startsWith("00000000")) {
                adId = null;
            }
            AppLogger.i("Util", " adId loaded:" + adId);
            if (adId != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new StringActionTask(adId, 1));
                if (callback != null) {
                    callback.accept(adId);
                }
            } else {
                if (callback != null) {
                    callback.accept(null);
                }
            }
        } catch (Exception ex) {
            AppLogger.i("Util", "load adId failed:" + ex.getMessage());
            if (callback != null) {
                callback.accept(null);
            }
        }
    }

    /**
     * Starts a new, unpooled thread for each call, and the callback runs on that thread, not on
     * the main thread.
     */
    public static void runInThread(ValueConsumer<String> callback) {
        Thread thread = new Thread(() -> loadAdId(callback));
        thread.start();
    }

    /**
     * The path is opened as given, not resolved under the cache directory as writeCacheFile does,
     * so callers must pass a full path. A missing file, a zero-length read or a read error each
     * give null. Only one read call is made, into a buffer sized to the file length. The consumer
     * is reached through RxAndroid.main() both on success and, with null, on error.
     */
    public static void readFileAsync(final String path, final ValueConsumer<String> consumer) {

        new JustSingle<>(path).map(new ThrowingFunction<String, String>() {
            @Override
            public String apply(String filename) throws Exception {
                File file = new File(path);
                if (!file.exists())
                    return null;
                FileInputStream inputStream = null;
                try {
                    inputStream = new FileInputStream(file);
                    byte[] bytes = new byte[(int) file.length()];
                    int length = inputStream.read(bytes);
                    if (length > 0) {
                        return new String(bytes, 0, length, "UTF-8");
                    }
                } catch (Exception ex) {
                    Log.w("Util", "read cached file:" + filename + " failed:"
                            + ex.getMessage());
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                return null;
            }
        }).subscribeOn(Schedulers.background())
                .observeOn(RxAndroid.main())
                .subscribe(new SingleCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (consumer != null) consumer.accept(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (consumer != null) consumer.accept(null);
                    }
                });
    }

    /**
     * JSONObject.getString turns JSON null into the text "null", so that text, a missing key and
     * any exception (a null jsonObject too) all return null.
     */
    public static String getStringOrNull(JSONObject jsonObject, String key) {
        try {
            if (jsonObject.has(key)) {
                String value = jsonObject.getString(key);
                if ("null".equals(value)) {
                    return null;
                } else {
                    return value;
                }
            }
        } catch (Exception ex) {

        }
        return null;
    }

    /**
     * Each byte yields two hex digits, high nibble first: 0xAB gives 'a' then 'b', so the result
     * has 32 characters. The text is encoded with the platform default charset, unlike sha256Hex,
     * which uses UTF-8. A hashing failure returns the input unchanged.
     */
    public static String md5Hex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("md5");
            byte[] hash = digest.digest(text.getBytes());
            StringBuilder builder = new StringBuilder(hash.length << 1);
            for (byte val : hash) {
                builder.append(Character.forDigit((val >> 4) & 0xf, 16));
                builder.append(Character.forDigit(val & 0xf, 16));
            }
            return builder.toString();
        } catch (Exception ignored) {
            return text;
        }
    }

    public static void openFacebookPage(String pageId) {

        try {
            String url = "fb://page/" + pageId;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            ActivityHolder.getInstance().getCurrent().startActivity(intent);
            return;
        } catch (Exception ignore) {

        }

        try {
            String url = "https://www.facebook.com/" + pageId;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            ActivityHolder.getInstance().getCurrent().startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String getPackageName2() {
        return AppContext.get().getPackageName();
    }

    /**
     * Each character is picked with a SecureRandom int reduced modulo the alphabet length. With
     * onlyNumber and a draw of 37, 37 % 10 = 7 appends '7'. The mixed alphabet holds letters, the
     * digits 1 to 9 and symbols, but no '0'.
     */
    public static String randomString(int length, boolean onlyNumber) {
        String input = "";
        if (!onlyNumber)
            input = "qwertyuioplmkjnhbgvfcdxsazAQWERTYUIOPLKJHGFDSZXCVBNM"
                    + "123456789<>?[]!@#$%*{}=-+_";
        else
            input = "0123456789";

        StringBuilder builder = new StringBuilder();

        Random random = new SecureRandom();

        for (int i = 0; i < length; i++) {
            int val = random.nextInt();

            builder.append(input.charAt(Math.abs(val) % input.length()));
        }

        return builder.toString();
    }

    /**
     * Once a non-blank value is stored, it is returned every time. The first call prefers
     * AdIdManager.getAdId() and otherwise makes a random UUID, then stores that choice, so the
     * same value lasts across launches until the preference is cleared.
     */
    public static String getOrCreateUuid() {

        String uuid = AppPreferences.store.getString(
                "_ANDROID_*****_UUID_", null);
        if (uuid != null && !uuid.trim().isEmpty()) {
            return uuid;
        }

        String gmsAdId = AdIdManager.getAdId();
        if (gmsAdId != null && !gmsAdId.trim().isEmpty()) {
            uuid = gmsAdId;
        } else {
            uuid = UUID.randomUUID().toString();
        }
        AppPreferences.store.putString(
                "_ANDROID_*****_UUID_", uuid);
        return uuid;
    }

    /**
     * Public entry for storing the id that getCachedAdId later returns.
     */
    public static void setAdId(String adId) {
        saveAdId(adId);
    }

    /**
     * Runs on the calling thread and blocks in the Play services lookup; call it off the main
     * thread.
     */
    public static void loadAdId(ValueConsumer<String> callback) {
        loadAdIdFromGms(callback);
    }

    /**
     * On API 30 and later this is the current window's bounds height; before that, the default
     * display's metrics. Any failure returns 0.
     */
    public static int getScreenHeight() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowManager windowManager = (WindowManager)
                        AppContext.get().getSystemService(Context.WINDOW_SERVICE);
                android.graphics.Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                return bounds.height();
            } else {
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager)
                        AppContext.get().getSystemService(Context.WINDOW_SERVICE);
                windowManager.getDefaultDisplay().getMetrics(metrics);
                return metrics.heightPixels;
            }
        } catch (Exception ex) {
            AppLogger.d("Util", "get screen height err:" + ex.getMessage());
        }
        return 0;
    }

    /**
     * Same two paths as getScreenHeight but for width, and 0 on failure.
     */
    public static int getScreenWidth() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowManager windowManager = (WindowManager)
                        AppContext.get().getSystemService(Context.WINDOW_SERVICE);
                android.graphics.Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                return bounds.width();
            } else {
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager)
                        AppContext.get().getSystemService(Context.WINDOW_SERVICE);
                windowManager.getDefaultDisplay().getMetrics(metrics);
                return metrics.widthPixels;
            }
        } catch (Exception ex) {
            AppLogger.d("Util", "get screen width err:" + ex.getMessage());
        }
        return 0;
    }

    /**
     * Public wrapper for resolveAndDeliver: a non-empty id passes through, otherwise the stored or
     * new UUID is delivered.
     */
    public static void deliverOrGenerate(ValueConsumer<String> callback, String gmsAdId) {
        resolveAndDeliver(callback, gmsAdId);
    }

    /**
     * Prefers the network operator's country, then the SIM's. Each is uppercased before caching,
     * so "us" becomes "US". Both empty, or any Exception or Error, such as a missing telephony
     * service, returns "" without caching.
     */
    public static String getCountryIso() {
        if (cachedCountryIso != null) return cachedCountryIso;
        try {
            final TelephonyManager tm = (TelephonyManager) AppContext.get()
                    .getSystemService(Context.TELEPHONY_SERVICE);

            final String simCountry = tm.getNetworkCountryIso();
            if (simCountry != null && !simCountry.isEmpty()) {
                cachedCountryIso = simCountry.toUpperCase();
                return cachedCountryIso;
            }
            final String tmSimCountry = tm.getSimCountryIso();
            if (tmSimCountry != null && !tmSimCountry.isEmpty()) {
                cachedCountryIso = tmSimCountry.toUpperCase();
                return cachedCountryIso;
            }
        } catch (final Exception | Error e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Written by caller threads and by the executor thread, hence volatile; -1 means no reading
     * yet.
     */
    private static volatile long cachedAvailMem = -1;
    /**
     * Elapsed-realtime mark of the last async refresh request; starting at -1 makes the first
     * cached read also start a refresh.
     */
    private static volatile long lastMemRefreshTime = -1;

    /**
     * A value of zero or less makes the next getAvailMem query ActivityManager on the calling
     * thread.
     */
    public static void setAvailMem(long availMem) {
        cachedAvailMem = availMem;
    }

    /**
     * Queued on singleThreadExecutor; the new value is seen only by later getAvailMem calls, and
     * failures keep the old value.
     */
    private static void refreshAvailMemAsync() {
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();

                    ActivityManager activityManager = (ActivityManager)
                            AppContext.get().getSystemService(Context.ACTIVITY_SERVICE);

                    activityManager.getMemoryInfo(memInfo);

                    setAvailMem(memInfo.availMem);
                } catch (Throwable tr) {
                    // please do nothing
                }
            }
        });
    }

    /**
     * Total bytes of the data partition, or -1 if StatFs fails.
     */
    public static long getTotalDiskBytes() {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return stat.getTotalBytes();
        } catch (Exception ignore) {

        }

        return -1;
    }

    /**
     * Uses its own key, separate from getOrCreateUuid, and never consults the ad id; the random
     * UUID made on the first call is kept after that.
     */
    public static String getTestUuid() {
        String uuid = AppPreferences.store.getString(
                "_ANDROID_***_TEST_***_UUID_", null);
        if (uuid != null && !uuid.trim().isEmpty()) {
            return uuid;
        }

        uuid = UUID.randomUUID().toString();
        AppPreferences.store.putString(
                "_ANDROID_***_TEST_***_UUID_", uuid);
        return uuid;
    }

    /**
     * Total device RAM in bytes from ActivityManager, or -1 on any Throwable.
     */
    public static long getTotalMemBytes() {
        try {
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) AppContext.get()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(memInfo);
            return memInfo.totalMem;
        } catch (Throwable e) {

        }

        return -1;
    }

    /**
     * Bytes available to the app on the data partition, or -1 if StatFs fails.
     */
    public static long getAvailableDiskBytes() {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return stat.getAvailableBytes();
        } catch (Exception ignore) {

        }

        return -1;
    }

    /**
     * Milliseconds since the epoch of the last install or update; lookup failures are passed to
     * the caller.
     */
    public static long getLastUpdateTime() throws Exception {
        PackageManager packageManager = AppContext.get().getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(AppContext.get().getPackageName(), 0);
        return packageInfo.lastUpdateTime;
    }

    /**
     * With no cached value, it queries synchronously and returns that reading. Otherwise it
     * returns the cached value at once and, at most every 5,000 ms, queues a background refresh
     * whose result later calls see. For example, a call 6 s after the last refresh returns the old
     * number and starts a new read. If the synchronous query fails, -1 is returned.
     */
    public static long getAvailMem() {

        if (cachedAvailMem <= 0) {
            try {
                ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();

                ActivityManager activityManager = (ActivityManager)
                        AppContext.get().getSystemService(Context.ACTIVITY_SERVICE);

                activityManager.getMemoryInfo(memInfo);
                cachedAvailMem = memInfo.availMem;
            } catch (Throwable e) {
                // please do nothing
            }
        } else if (SystemClock.elapsedRealtime() - lastMemRefreshTime > 5_000) {
            refreshAvailMemAsync();
            lastMemRefreshTime = SystemClock.elapsedRealtime();
        }

        return cachedAvailMem;
    }

    /**
     * Only a null custom id falls through, so a stored empty string is returned as it is. The
     * appsflyer_id preference defaults to "", and an empty value moves on to getOrCreateUuid.
     */
    public static String getUserId() {
        //step1: get custom user_id from preferences
        String userId = AppPreferences.store.getString("_custom_user_id_", null);

        //step2: fall back to the stored AppsFlyer id
        if (userId == null) {
            userId = AppPreferences.store
                    .getString("appsflyer_id", "");
            if (userId.isEmpty()) {
                //step3: get / generate uuid
                userId = AppUtil.getOrCreateUuid();
            }
        }

        return userId;
    }

    /**
     * Decodes with Base64.DEFAULT and builds the string with the platform default charset; invalid
     * Base64 throws IllegalArgumentException to the caller.
     */
    public static String base64Decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT));
    }

    /**
     * -1 means not yet read; a failed lookup leaves it at -1, so the next call retries.
     */
    private static long cachedVersionCode = -1;

    public static long getVersionCode() {
        try {
            if (cachedVersionCode < 0) {
                // getLongVersionCode exists from API 28; older releases use the int versionCode
                // field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    cachedVersionCode = AppContext.get().getPackageManager()
                            .getPackageInfo(AppContext.get().getPackageName(), 1)
                            .getLongVersionCode();
                } else {
                    cachedVersionCode = (long) AppContext.get().getPackageManager()
                            .getPackageInfo(AppContext.get().getPackageName(), 1)
                            .versionCode;
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return cachedVersionCode;
    }

    /**
     * DEFAULT inserts line breaks, unlike the NO_WRAP encodings used by the cipher helpers; for
     * example, "hi" encodes to "aGk=" plus a trailing newline.
     */
    public static String base64Encode(String raw) {
        return Base64.encodeToString(raw.getBytes(), Base64.DEFAULT);
    }

    /**
     * "0" is the not-yet-read sentinel checked by getVersionName.
     */
    private static String cachedVersionName = "0";

    public static String getVersionName() {
        try {
            if (cachedVersionName.equals("0")) {
                cachedVersionName = AppContext.get().getPackageManager()
                        .getPackageInfo(AppContext.get().getPackageName(), 1)
                        .versionName;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return cachedVersionName;
    }

    /**
     * Decimal units: 2,500,000,000 bytes gives 2.5.
     */
    public static float bytesToGb(long bytes) {
        return bytes / 1000f / 1000f / 1000f;
    }

    /**
     * The cast truncates: 1,999 ms gives 1.999, stored as 1.
     */
    public static int toSeconds(long ms) {
        return (int)(ms / 1000f);
    }

    /**
     * Decimal megabytes, truncated: 1,500,000 bytes gives 1.
     */
    public static int bytesToMb(long bytes) {
        return (int)(bytes / 1000f / 1000f);
    }
    /**
     * Writes under the app cache directory, replacing any file with the same name. Null data is
     * skipped before any work is scheduled. Errors are only logged, and both callbacks are empty,
     * so the caller never learns the outcome.
     */
    public static void writeCacheFile(final String filename, final String data) {

        if (data == null) return;

        new JustSingle<>(new Pair<>(filename, data)).map(new ThrowingFunction<Pair<String, String>, Void>() {
            @Override
            public Void apply(Pair<String, String> stringStringPair) throws Exception {
                FileOutputStream outputStream = null;
                try {
                    File file = new File(AppContext.get().getCacheDir(), stringStringPair.first);
                    outputStream = new FileOutputStream(file);
                    outputStream.write(stringStringPair.second.getBytes("UTF-8"));
                    outputStream.flush();
                } catch (Exception ex) {
                    Log.w("Util", "cache file:" + stringStringPair.first + " failed:"
                            + ex.getMessage());
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Exception ignored) {
                        }
                    }
                }

                return null;
            }
        }).subscribeOn(Schedulers.background())
                .observeOn(RxAndroid.main())
                .subscribe(new SingleCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * Uppercases only the first character: "abc" gives "Abc". Null and "" are returned unchanged.
     */
    public static String capitalize(String src) {

        if (TextUtils.isEmpty(src)) return src;

        char first = Character.toUpperCase(src.charAt(0));
        if (src.length() == 1) {
            return String.valueOf(first);
        } else {
            return first + src.substring(1);
        }
    }

    /**
     * The first result, including false from an exception, is kept for the rest of the process, so
     * a later Play services install is not noticed.
     */
    public static boolean isGmsAvailable() {
        if (gmsAvailable != null) return gmsAvailable;
        try {
            if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(AppContext.get())
                    == ConnectionResult.SUCCESS) {
                AppLogger.d("Util", "Google Play services support");
                gmsAvailable = true;
            } else {
                AppLogger.w("Util", "Google Play services not supported !!!");
                gmsAvailable = false;
            }
        } catch (Exception ex) {
            gmsAvailable = false;
        }
        return gmsAvailable;
    }

    /**
     * Returns true once the clip is set; a missing clipboard service or any exception gives false.
     */
    public static boolean copyToClipboard(String text) {

        try {
            ClipboardManager clipboard = (ClipboardManager)
                    AppContext.get().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", text);
            clipboard.setPrimaryClip(clip);

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Order: a stored cache_country_code, then the telephony ISO, then the default locale's
     * country, which can itself be "".
     */
    public static String getCountryCode() {

        String storedCountry = AppPreferences.store
                .getString("cache_country_code", "");

        if (!TextUtils.isEmpty(storedCountry)) {
            return storedCountry;
        }

        String iso = AppUtil.getCountryIso();
        if (!TextUtils.isEmpty(iso)) {
            return iso;
        }

        return Locale.getDefault().getCountry();
    }

    /**
     * Needs a no-argument constructor. Any lookup or construction failure returns null. The cast
     * is unchecked, so a wrong type only fails where the caller assigns the result.
     */
    public static <T>T newInstanceOf(String clazz) {

        try {
            Class<?> claz = Class.forName(clazz);
            Constructor<?> constructor = claz.getDeclaredConstructor();
            Object obj = constructor.newInstance();
            return (T) obj;
        } catch (Exception ignore) {

        }
        return null;
    }

    /**
     * Expects the URL-safe, unwrapped Base64 text that encryptBytes produces; a null input or any
     * failure returns null.
     */
    public static String decryptString(Context context, String encryptedText) {
        try {
            return AppUtil.decryptBytes(context, encryptedText.getBytes("UTF-8"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Reverses encryptBytes: decode Base64 with URL_SAFE and NO_WRAP, then AES/CBC/PKCS5 with the
     * signature-derived key and the shared IV. A wrong key or damaged text fails on the padding
     * check and returns null.
     */
    private static String decryptBytes(Context context, byte[] encrypted) {
        try {
            byte[] raw = AppUtil.getAesKey(context).getBytes("UTF-8");
            encrypted = Base64.decode(encrypted, Base64.URL_SAFE | Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            IvParameterSpec iv = new IvParameterSpec(AppUtil.IV);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] original = cipher.doFinal(encrypted);
            return new String(original);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The key string's UTF-8 bytes are used as they are, so they must be 16, 24 or 32 bytes long,
     * or init throws and null is returned.
     */
    public static String decryptWithKey(String encrypted, String encryptedKey) {
        try {
            byte[] rawEncrypted = Base64.decode(encrypted,
                    Base64.URL_SAFE | Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec skeySpec = new SecretKeySpec(encryptedKey.getBytes("UTF-8"), "AES");
            IvParameterSpec iv = new IvParameterSpec(AppUtil.IV);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] decrypted = cipher.doFinal(rawEncrypted);
            return new String(decrypted);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }
    /**
     * Like readFileAsync, and unlike writeCacheFile, this takes the path as given. The result of
     * delete is not checked, and errors are only logged.
     */
    public static void deleteCacheFile(final String filename) {

        new JustSingle<>(filename).map(new ThrowingFunction<String, Void>() {
            @Override
            public Void apply(String fn) throws Exception {
                try {
                    File file = new File(fn);
                    if (file.exists()) file.delete();
                } catch (Exception ex) {
                    Log.w("Util", "delete cached file:" +
                            fn + " failed:"
                            + ex.getMessage());
                }

                return null;
            }
        }).subscribeOn(Schedulers.background())
                .observeOn(RxAndroid.main())
                .subscribe(new SingleCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * A cached id is delivered at once on the calling thread. Otherwise, the Play services lookup
     * runs on a new thread and the consumer is called there, with the UUID fallback. An exception
     * before that point delivers the UUID on the calling thread.
     */
    public static void getAdIdOrUuid(ValueConsumer<String> consumer) {

        try {
            String adId = getCachedAdId();
            if (TextUtils.isEmpty(adId)) {
                AppUtil.runInThread(new ValueConsumer<String>() {
                    @Override
                    public void accept(String guid) {
                        resolveAndDeliver(consumer, guid);
                    }
                });
            } else if (consumer != null) {
                consumer.accept(adId);
            }
        } catch (Exception ex) {
            if (consumer != null) {
                consumer.accept(getOrCreateUuid());
            }
        }
    }

    /**
     * Scales by densityDpi / 160, so at 480 dpi, 16 dp gives 48 px.
     */
    public static float dpToPx(Context context, float dip) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int densty = displayMetrics.densityDpi;

        return dip * (densty / 160f);
    }

    /**
     * Converts text with the platform default charset, which is UTF-8 on Android, so it
     * round-trips with decryptString.
     */
    public static String encryptString(Context context, String text) {
        return AppUtil.encryptBytes(context, text.getBytes());
    }

    /**
     * Output is URL-safe Base64 without line wrapping. A 5-byte input pads to one 16-byte block,
     * which encodes to 24 characters. Any Throwable, including a null key, returns null.
     */
    public static String encryptBytes(Context context, byte[] rawBytes) {

        try {

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec skeySpec = new SecretKeySpec(
                    AppUtil.getAesKey(context).getBytes(), "AES");
            IvParameterSpec iv = new IvParameterSpec(AppUtil.IV);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(rawBytes);
            String result = Base64.encodeToString(encrypted, Base64.URL_SAFE | Base64.NO_WRAP).trim();

            AppLogger.d("Util", "encodeParams result: >>> " + result);

            return result;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * A single-method callback that passes one string result.
     */
    public interface ResultCallback {
        void onResult(String sdk);
    }
}
