/*
 * Holds the ad pipeline as static state. initialize or initializeWithFlag replaces the slot
 * manager (adapter) and the show manager (scheduler), stores one AdEventReporter per AdType, and
 * turns the banner, inter and reward JSON arrays into configured BaseAd instances. Four anonymous
 * listeners carry events out: loadListener goes to the slot manager, revenueListener to each
 * parsed ad, showListener to the BannerScheduler and scheduleCallback to the show manager. Each
 * listener logs the event, forwards it to the BlastAlnoLixBridge set through setListener by way of
 * the notify helpers, and reports it to the stored reporter for the ad's type. Methods that use
 * adapter or scheduler do nothing while that field is null, as it is before the first
 * initialization.
 */
package com.norvomex.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import adtype.AdType;
import com.android.client.AppEventsTask;
import common.AppLogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdManager {
    private static final String TAG = "hoho";
    /**
     * Target of the notify helpers; while it is null those events are dropped. hasListener mirrors
     * whether it is set and is pushed to the slot manager through setInBackground.
     */
    private static BlastAlnoLixBridge listener;
    private static boolean hasListener = false;
    private static Activity activity;
    /**
     * Replaced on every initialization and null until the first one, so each use checks it for
     * null.
     */
    static AdSlotManager adapter;
    private static AdShowManager scheduler;
    /**
     * One reporter per AdType, overwritten on each initialization. Every lookup is null-checked,
     * so a null reporter just turns off tracking for that type.
     */
    private static final Map<AdType, AdEventReporter> callbacks = new HashMap<>();
    /**
     * Bound to the main looper, so work posted through scheduleCallback.post runs on the UI
     * thread; destroyAllAds drops everything still queued here.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Handed to the BannerScheduler. Both a display failure and a hide return the ad through
     * notifyClosed, which forwards to adapter.onAdStarted.
     */
    private static final BaseAd.ShowListener showListener = new BaseAd.ShowListener() {
        @Override
        public void onFailed(BaseAd ad, int code, String msg) {
            notifyClosed(ad);
        }

        @Override
        public void onHidden(BaseAd ad, boolean finished) {
            notifyClosed(ad);
        }

        @Override
        public void onClicked(BaseAd ad) {

        }

        @Override
        public void onShown(BaseAd ad) {
            // On display, only a banner with positive getRefreshSeconds that BannerScheduler does
            // not count as a promotion goes to notifyClosed at once; the others wait for onHidden
            // or onFailed.
            if (ad.getRefreshSeconds() > 0 && !BannerScheduler.isPromotion(ad)) {
                notifyClosed(ad);
            }
        }
    };
    private static final BannerScheduler loader = new BannerScheduler(mainHandler, showListener);
    /**
     * Host handed to AdShowManager. It supplies the clock, main-thread posting and the loaded-ad
     * lists, and it receives each show outcome.
     */
    private static final AdShowManager.AdManagerHost scheduleCallback = new AdShowManager.AdManagerHost() {
        @Override
        public void onAdShown(BaseAd ad) {
            AdType type = ad.getAdNetwork();
            String unit = ad.getAdUnit();
            Log.d(TAG, "show " + type + " " + unit + " success");
            // The bridge hears onSlotReleased (through onShowFinished and notifyRevenue) before
            // the reporter's trackShown.
            onShowFinished(ad);
            AdEventReporter cb = callbacks.get(ad.getAdNetwork());
            if (cb != null) {
                cb.trackShown(ad.getAdUnit(), ad.getPlatform(), ad.getMediation(), ad.getPlacement());
            }
            // An ad with a positive refresh interval is passed to notifyClosed as soon as it
            // shows; other ads reach it later, through onAdClosed.
            if (ad.getRefreshSeconds() > 0) {
                notifyClosed(ad);
            }
        }

        @Override
        public void onAdClosed(BaseAd ad) {
            // On close the bridge hears onSlotShown (through onRevenueTracked and notifyShown),
            // and only then does the ad go to notifyClosed.
            onRevenueTracked(ad);
            notifyClosed(ad);
        }

        @Override
        public void onAdCompleted(BaseAd ad, boolean finished) {
            AdType type = ad.getAdNetwork();
            String unit = ad.getAdUnit();
            Log.d(TAG, "close " + type + " " + unit + " with rewarded " + finished);
            AdEventReporter cb = callbacks.get(ad.getAdNetwork());
            if (cb != null) {
                // Only reports. The finished flag comes from the show manager and is passed
                // through unchanged.
                cb.trackClosed(finished, ad.getPlatform(), ad.getAdUnit(), ad.getMediation(), ad.getPlacement());
            }
        }

        @Override
        public void onAdClicked(BaseAd ad) {
            AdType type = ad.getAdNetwork();
            String unit = ad.getAdUnit();
            Log.d(TAG, "click " + type + " " + unit);
            AdEventReporter cb = callbacks.get(ad.getAdNetwork());
            if (cb != null) {
                cb.trackClickDetail(ad.getAdUnit(), ad.getPlatform(), ad.getMediation(), ad.getPlacement());
            }
        }

        @Override
        public void onAdFailed(BaseAd ad, int code, String msg, boolean fallback) {
            Log.d(TAG, String.format("show %s %s failed code=%d msg=%s hasFallback=%b", ad.getAdNetwork(), ad.getAdUnit(), code, msg, fallback));
            AdEventReporter cb = callbacks.get(ad.getAdNetwork());
            if (cb != null) {
                cb.trackShowFailed(ad.getAdUnit(), ad.getPlatform(), msg, ad.getMediation(), ad.getPlacement(), fallback);
            }
        }

        @Override
        public long elapsedTime() {
            // Uses the elapsed clock, which counts time since boot, so wall-clock changes do not
            // distort intervals measured by the show manager.
            return SystemClock.elapsedRealtime();
        }

        @Override
        public void post(Runnable task) {
            getMainHandler().post(task);
        }

        @Override
        public List<BaseAd> findAds(AdType type) {
            // Returns the slot manager's list, or an empty immutable list before initialization.
            return getAds(type);
        }

        @Override
        public void onAdRequested(BaseAd ad) {
            // A request is handled like a finished show, so the bridge hears onSlotReleased here
            // as well.
            onShowFinished(ad);
        }
    };
    /**
     * Given to the AdSlotManager constructor. The bridge is notified first, then the reporter.
     */
    private static final BaseAd.LoadListener loadListener = new BaseAd.LoadListener() {
        @Override
        public void onLoadStarted(BaseAd ad) {
            AdType type = ad.getAdNetwork();
            String unit = ad.getAdUnit();
            Log.d(TAG, "start load " + type + " " + unit);
            AdManager.onLoadStarted(ad);
            AdEventReporter cb = callbacks.get(ad.getAdNetwork());
            if (cb != null) {
                cb.trackRequest(ad.getAdUnit(), ad.getPlatform(), ad.getPlacement());
            }
        }

        @Override
        public void onLoadFailed(BaseAd ad, int code, String msg) {
            AdType type = ad.getAdNetwork();
            String unit = ad.getAdUnit();
            Log.d(TAG, "failed load " + type + " " + unit + " with " + code + " " + msg);
            AdManager.onLoadFailed(ad, msg);
            // Reporting stops here for banners, for code -1 and when the ad's handleFailure
            // accepts the error. A MaxBaseAd accepts code 204 or a message starting with "Max
            // return". The bridge was already told through onLoadFailed above.
            if (ad.getAdNetwork() == AdType.BANNER || code == -1 || ad.handleFailure(code, msg)) {
                return;
            }
            AdEventReporter cb = callbacks.get(ad.getAdNetwork());
            if (cb != null) {
                // Load time in milliseconds. A start at 10000 and a current time of 12500 give
                // 2500.
                int time = (int) (SystemClock.elapsedRealtime() - ad.getLoadStartTime());
                cb.trackLoadFailed(ad.getAdUnit(), ad.getPlatform(), code, msg, ad.getPlacement(), time);
            }
        }

        @Override
        public void onLoadSuccess(BaseAd ad) {
            Log.d(TAG, String.format("loaded %s %s with price %f", ad.getAdNetwork(), ad.getAdUnit(), ad.getRevenue()));
            AdManager.onLoadSuccess(ad);
            // A loaded banner goes to BannerScheduler.onUnitChanged and gets no trackLoaded
            // report.
            if (ad.getAdNetwork() == AdType.BANNER) {
                getLoader().onUnitChanged(ad);
                return;
            }
            // For a "max" interstitial, AdValueTracker gets the price at load time, scaled by
            // 1000, so 0.0025 becomes 2.5. "admob" interstitials are fed at revenue time in
            // revenueListener instead.
            if (ad.getAdNetwork() == AdType.INTERSTITIAL && "max".equals(ad.platform)) {
                AdValueTracker.getInstance().onAdLoaded(ad.revenue * 1000.0);
            }
            AdEventReporter cb = callbacks.get(ad.getAdNetwork());
            if (cb != null) {
                int time = (int) (SystemClock.elapsedRealtime() - ad.getLoadStartTime());
                cb.trackLoaded(ad.getAdUnit(), ad.getPlatform(), ad.getMediation(), ad.getPlacement(), time);
            }
        }
    };
    /**
     * Passed to every ad by parseAds as its ReadyListener.
     */
    private static final BaseAd.ReadyListener revenueListener = new BaseAd.ReadyListener() {
        @Override
        public void onRevenueTracked(BaseAd ad) {
            Log.d(TAG, "onAdRevenuePaid: " + ad.getAdNetwork() + " " + ad.getAdUnit() + " " + ad.getRevenue() + " " + ad.getMediation() + " " + ad.getCurrency());
            // Every paid impression updates SessionStats and UaEventManager. Interstitials also go
            // to DynamicAdValueTracker with their mediation name, scaled by 1000.
            SessionStats.recordEcpm(ad);
            UaEventManager.getInstance().onAdRevenue(ad.getRevenue(), ad.getAdNetwork().typeName);
            if (ad.getAdNetwork() == AdType.INTERSTITIAL) {
                if ("admob".equals(ad.platform)) {
                    AdValueTracker.getInstance().onAdLoaded(ad.revenue * 1000.0);
                }
                DynamicAdValueTracker.getInstance().recordImpression(ad.getRevenue() * 1000.0, ad.getMediation());
            }
            AdEventReporter cb = callbacks.get(ad.getAdNetwork());
            if (cb != null) {
                cb.trackRevenue(ad.getRevenue(), ad.getAdUnit(), ad.getPlatform(), ad.getCurrency(), ad.getMediation(), ad.getPlacement());
            }
        }
    };

    private static void notifyFailed(BaseAd ad, String reason) {
        if (listener != null) {
            listener.reportFailure(ad, reason);
        }
    }

    private static void notifyStart(BaseAd ad) {
        if (listener != null) {
            listener.onSlotLoading(ad);
        }
    }

    private static void notifyLoaded(BaseAd ad) {
        if (listener != null) {
            listener.onSlotLoaded(ad);
        }
    }

    private static void notifyShown(BaseAd ad) {
        if (listener != null) {
            listener.onSlotShown(ad);
        }
    }

    private static void notifyRevenue(BaseAd ad) {
        if (listener != null) {
            listener.onSlotReleased(ad);
        }
    }

    /**
     * Public because other classes hand ads back through it. It does nothing before the first
     * initialization.
     */
    public static void notifyClosed(BaseAd ad) {
        if (adapter != null) {
            adapter.onAdStarted(ad);
        }
    }

    /**
     * The flag is stored even before initialization, and initializeWithFlag applies it again to
     * each new slot manager. Passing null clears the bridge and sends false.
     */
    public static void setListener(BlastAlnoLixBridge cb) {
        listener = cb;
        hasListener = cb != null;
        if (adapter != null) {
            adapter.setInBackground(hasListener);
        }
    }

    public static void logEvent(String placement) {
        if (adapter != null) {
            adapter.setPlacement(placement);
        }
    }

    /**
     * Per ad: attachSlot runs before configure and cancelAd after it. configure gets the static
     * activity, so that field must be set first; for MAX ads configure also builds the view.
     */
    private static void parseAds(JSONArray arr, AdType type) {
        try {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                String platform = obj.getString("platform");
                // platform is required (getString throws when it is missing), while a missing
                // adUnit just yields an empty string.
                String unit = obj.optString("adUnit");
                BaseAd ad = AdFactory.createAd(platform, type);
                // AdFactory returns null for a platform it cannot build; that entry is logged and
                // skipped.
                if (ad == null) {
                    Log.d(TAG, "unsupported ad " + platform + " " + unit);
                } else {
                    if (adapter != null) {
                        adapter.attachSlot(ad, type);
                    }
                    ad.configure(type, obj, revenueListener, activity);
                    if (adapter != null) {
                        adapter.cancelAd(ad);
                    }
                    Log.d(TAG, "Created ad instance: " + ad.getClass() + " for platform: " + platform + ", adUnit: " + unit);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to parse " + type.toString() + " ads", e);
        }
    }

    public static Map getAdCallbacks() {
        // Returns the live map itself, so a change made by the caller changes which reporter gets
        // events.
        return callbacks;
    }

    public static BannerScheduler getLoader() {
        return loader;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static void onLoadFailed(BaseAd ad, String reason) {
        notifyFailed(ad, reason);
    }

    public static void onLoadStarted(BaseAd ad) {
        notifyStart(ad);
    }

    public static void onLoadSuccess(BaseAd ad) {
        notifyLoaded(ad);
    }

    public static void onRevenueTracked(BaseAd ad) {
        notifyShown(ad);
    }

    public static void onShowFinished(BaseAd ad) {
        notifyRevenue(ad);
    }

    public static void refresh() {
        if (adapter != null) {
            adapter.refreshAll();
        }
    }

    public static void startLoader() {
        loader.restoreBanner();
    }

    public static void pause() {
        loader.release();
    }

    /**
     * An ad whose destroy throws is logged, and the loop moves on to the next ad. The list it was
     * given is cleared at the end.
     */
    private static void destroyAds(List<BaseAd> ads) {
        for (BaseAd ad : ads) {
            try {
                ad.destroy();
            } catch (Throwable th) {
                Log.w(TAG, "destroy ad failed " + ad.getAdNetwork() + " " + ad.getAdUnit(), th);
            }
        }
        ads.clear();
    }

    public static void destroyAllAds(String reason) {
        AppLogger.logWarning("destroy all ads reason=", reason, TAG);
        // A null token removes every pending callback and message on the main handler, including
        // tasks posted through scheduleCallback.
        mainHandler.removeCallbacksAndMessages(null);
        if (adapter != null) {
            adapter.destroy();
        }
        if (scheduler != null) {
            scheduler.cancel();
        }
        loader.destroy();
        // Loaded ads are destroyed only after the managers stop, using the lists the old slot
        // manager still returns.
        if (adapter != null) {
            destroyAds(adapter.getLoadedAds(AdType.BANNER));
            destroyAds(adapter.getLoadedAds(AdType.INTERSTITIAL));
            destroyAds(adapter.getLoadedAds(AdType.REWARDED));
        }
    }

    /**
     * Stops the slot and show managers only. The banner loader, pending handler work and loaded ad
     * objects are left alone; initializeWithFlag calls this before replacing the managers.
     */
    public static void resetAds() {
        if (adapter != null) {
            adapter.destroy();
        }
        if (scheduler != null) {
            scheduler.cancel();
        }
    }

    public static void startLoading() {
        // Suspends the banner loader; isLoading reports that same suspended state.
        loader.suspend();
    }

    public static BaseAd.LoadListener getLoadListener() {
        return loadListener;
    }

    public static boolean isEnabled() {
        return hasListener;
    }

    public static List<BaseAd> getAds(AdType type) {
        if (adapter != null) {
            return adapter.getLoadedAds(type);
        }
        return Collections.emptyList();
    }

    public static BaseAd getBestAd(AdType type) {
        // A null exclusion list means every loaded ad is a candidate; getBestAdExcept passes a
        // one-item list instead.
        return AdShowManager.pickBestAd(getAds(type), null);
    }

    public static BaseAd getBestAdExcept(AdType type, BaseAd except) {
        return AdShowManager.pickBestAd(getAds(type), Collections.singletonList(except));
    }

    public static void showAd(AdType type) {
        // With no scheduler this is silent. A false result from tryShow is only logged and is not
        // retried.
        if (scheduler != null && !scheduler.tryShow(type, new AppEventsTask(4))) {
            Log.d(TAG, "show ad " + type + " not ready or busy");
        }
    }

    /**
     * Collects platform names and adds "aps" for any ad with an Amazon slot id; the set removes
     * duplicates. Two "max" ads, one of them with a slot id, give {"max", "aps"}.
     */
    private static void collectAdUnits(List<BaseAd> list, Set<String> set) {
        for (BaseAd ad : list) {
            set.add(ad.getPlatform());
            if (ad.getAmazonSlotId() != null) {
                set.add("aps");
            }
        }
    }

    public static Set<String> initializeWithFlag(Activity act, JSONObject config, AdEventReporter bannerCb, AdEventReporter interCb, AdEventReporter rewardCb, boolean cacheInit) {
        try {
            // The previous managers are stopped before new ones replace them.
            resetAds();
            adapter = new AdSlotManager(mainHandler, cacheInit, loadListener);
            scheduler = new AdShowManager(scheduleCallback);
            // The activity must be set before parseAds, because each ad's configure receives it.
            activity = act;
            // Keeps 1 session of eCPM data when the config does not say otherwise.
            SessionStats.pruneSessions(config.optInt("keepEcpmSessions", 1));
            callbacks.put(AdType.BANNER, bannerCb);
            callbacks.put(AdType.INTERSTITIAL, interCb);
            callbacks.put(AdType.REWARDED, rewardCb);
            // The banner loader gets the banner reporter directly.
            loader.attach(act, bannerCb);
            if (config.has("banner")) {
                parseAds(config.getJSONArray("banner"), AdType.BANNER);
            }
            if (config.has("inter")) {
                parseAds(config.getJSONArray("inter"), AdType.INTERSTITIAL);
            }
            if (config.has("reward")) {
                parseAds(config.getJSONArray("reward"), AdType.REWARDED);
            }
            Log.d(TAG, String.format("AdCore initialized with %d banner, %d inter, %d reward ads",
                    getAds(AdType.BANNER).size(),
                    getAds(AdType.INTERSTITIAL).size(),
                    getAds(AdType.REWARDED).size()));
            Set<String> units = new HashSet<>();
            collectAdUnits(getAds(AdType.BANNER), units);
            collectAdUnits(getAds(AdType.INTERSTITIAL), units);
            collectAdUnits(getAds(AdType.REWARDED), units);
            // Applied again because setListener may have run before this slot manager existed.
            adapter.setInBackground(hasListener);
            return units;
        } catch (Exception e) {
            Log.e(TAG, "Failed to parse ad config", e);
            return new HashSet<>();
        }
    }

    public static Set<String> initialize(Activity act, JSONObject config, AdEventReporter bannerCb, AdEventReporter interCb, AdEventReporter rewardCb) {
        // Same as initializeWithFlag with cacheInit set to false.
        return initializeWithFlag(act, config, bannerCb, interCb, rewardCb, false);
    }

    public static void setRefreshInterval(int seconds) {
        loader.scheduleBanner(seconds);
    }

    public static void closeAd(AdType type, String unit) {
        // Passes the type and unit to the slot manager's loadSlot.
        if (adapter != null) {
            adapter.loadSlot(type, unit);
        }
    }

    public static boolean isLoading() {
        return loader.isSuspended();
    }

    /**
     * True as soon as one loaded ad reports isLoadable. Only when none does is refreshSlot
     * requested, and then false is returned.
     */
    public static boolean hasReadyAd(AdType type) {
        for (BaseAd ad : getAds(type)) {
            if (ad.isLoadable()) {
                return true;
            }
        }
        if (adapter != null) {
            adapter.refreshSlot(type);
        }
        return false;
    }

    private static void noop() {}

    /**
     * Calling any static method runs the class's static initializers, which create the main-thread
     * handler, the listeners and the banner loader; beyond that, this does nothing.
     */
    public static void init() {
        noop();
    }
}
