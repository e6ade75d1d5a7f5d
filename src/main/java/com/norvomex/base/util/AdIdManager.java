/*
 * Resolves the advertising ID once per query: Play services is asked, a generated UUID replaces a
 * missing, limited or failed ID, and a five-second timeout may store the UUID first. Results pass
 * through storeAdId, which writes memory and preferences and posts every queued callback to the
 * main thread. getAdIdAsync answers from memory or preferences when it can; otherwise it queues
 * the callback and starts at most one background fetch.
 */
package com.norvomex.base.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import prefs.AppPreferences;

/**
 * 获取并持久化广告 ID；广告 ID 不可用或受限时使用生成的 ID。
 * 回调在主线程执行。
 */
public class AdIdManager {

    private static final long TIMEOUT_MS = 5_000L;

    private static final AtomicBoolean requested = new AtomicBoolean(false);
    /**
     * Guarded by synchronizing on itself; holds callbacks waiting for the in-flight fetch.
     */
    private static final List<AdIdCallback> pendingCallbacks = new ArrayList<>();

    private static volatile String adId;
    private static final String AD_ID_KEY = "_ad_id_";
    /**
     * Reset to false at the start of each query, and getAndSet in storeAdId makes the first store
     * win. Example: if Play services answers after 7 s, the timeout already stored the UUID at 5 s
     * and the late ID is dropped.
     */
    private static AtomicBoolean resolved = new AtomicBoolean(false);

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Object TIMEOUT_TOKEN = new Object();

    private AdIdManager() {
    }

    /**
     * 尚未得到结果时，以生成的 ID 结束等待。
     */
    public static void prepare() {
        // Because resolved starts false, calling this before any query stores the generated UUID
        // at once.
        fetchIfNeeded();
    }

    /**
     * 用 Application 作用域的 context 获取广告 ID。
     */
    public static void initialize(Context appContext) {
        // Runs the query synchronously on the calling thread, blocking until Play services answers
        // or fails.
        fetchAdId(appContext);
    }

    /**
     * 直接把结果交给回调。
     */
    public static void deliver(AdIdCallback callback, String id) {
        // Invokes the callback on the current thread with no null check, unlike notifyOnMain.
        dispatchResult(callback, id);
    }


    /**
     * AdId 获取完成时的回调。
     */
    public interface AdIdCallback {
        void onResult(String adId);
    }

    /**
     * 异步获取广告 ID，结果通过主线程回调。
     */
    public static void getAdIdAsync(Context context, AdIdCallback callback) {
        if (!TextUtils.isEmpty(adId)) {
            notifyOnMain(callback, adId);
            return;
        }
        String cachedId = AppPreferences.prefs.getString(AD_ID_KEY,null);
        if (!TextUtils.isEmpty(cachedId)) {
            adId = cachedId;
            notifyOnMain(callback, cachedId);
            return;
        }
        boolean needStart;
        synchronized (pendingCallbacks) {
            // Re-checked under the lock: storeAdId sets adId before draining the list, so a caller
            // either sees the ID here or is queued before the drain.
            if (!TextUtils.isEmpty(adId)) {
                notifyOnMain(callback, adId);
                return;
            }
            if (callback != null) {
                pendingCallbacks.add(callback);
            }

            // Only the caller that flips requested from false starts a fetch; later callers just
            // wait in the list.
            needStart = !requested.getAndSet(true);
        }
        if (needStart) {
            executor.execute(() -> fetchAdId(context));
        }
    }

    /**
     * 返回已缓存的广告 ID。
     * 返回 null 表示之前从未成功获取。
     */
    public static String getAdId() {
        if (!TextUtils.isEmpty(adId)) {
            return adId;
        }

        return AppPreferences.prefs.getString(AD_ID_KEY, null);
    }

    private static void storeAdId(String id) {
        boolean firstResolution = !resolved.getAndSet(true);
        if (firstResolution) {
            adId = id;
            AppPreferences.prefs.putString(AD_ID_KEY, id);

            List<AdIdCallback> callbacks;
            synchronized (pendingCallbacks) {
                // The list is copied and cleared under the lock, then each callback is posted to
                // the main thread outside it.
                callbacks = new ArrayList<>(pendingCallbacks);
                pendingCallbacks.clear();
                // 下次调用 getAdIdAsync 可进行重新请求（如果需要）
                requested.set(false);
            }
            for (AdIdCallback cb : callbacks) {
                notifyOnMain(cb, id);
            }
        }
    }

    private static void fetchAdId(Context context) {
        // Converting to the application context keeps the queued background task from holding an
        // Activity.
        Context safe = context.getApplicationContext();

        queryPlayServices(safe);
    }

    private static void fetchIfNeeded() {
        if (!resolved.get()) {
            // 尚未得到结果时使用生成的 ID
            storeAdId(AppUtil.getOrCreateUuid());
        }
    }

    private static void dispatchResult(AdIdCallback callback, String id) {
        callback.onResult(id);
    }

    private static void queryPlayServices(Context context) {
        resolved.set(false);

        Runnable timeoutRunnable = () -> fetchIfNeeded();
        // Cancels any earlier query's pending timeout before posting this one under the same
        // token.
        handler.removeCallbacksAndMessages(TIMEOUT_TOKEN);
        handler.postAtTime(timeoutRunnable, TIMEOUT_TOKEN, SystemClock.uptimeMillis() + TIMEOUT_MS);

        String id = null;
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info != null && !info.isLimitAdTrackingEnabled()) {
                String raw = info.getId();
                // Empty IDs and IDs beginning with "00000000" are discarded, so the generated UUID
                // is used instead.
                if (!TextUtils.isEmpty(raw) && !raw.startsWith("00000000")) {
                    id = raw;
                }
            }
        } catch (Exception ignored) {
            // 发生错误时忽略，回退到下面生成的 ID
        }

        if (TextUtils.isEmpty(id)) {
            id = AppUtil.getOrCreateUuid();
        }
        storeAdId(id);

        // 已得到结果，移除超时回退
        handler.removeCallbacks(timeoutRunnable);
    }

    private static void notifyOnMain(AdIdCallback callback, String id) {
        if (callback == null) {
            return;
        }
        handler.post(() -> dispatchResult(callback, id));
    }

}
