/*
 * Owns one ad queue per AdType and stands between ads and those queues. Load callbacks can arrive
 * on any thread; they are reposted to the handler and checked against this manager's flags and the
 * ad's registry. They then go to the ad's slot and afterwards to the outer listener. The
 * destroyed, paused and inBackground flags gate loading, clicks and a ten-minute refresh loop on
 * the same handler. attachSlot must run before an ad's callbacks count. setInBackground may
 * replace queues, so a slot fetched earlier may no longer be the live one.
 */
package com.norvomex.ads;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import adtype.AdType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

final class AdSlotManager implements BaseAd.LoadListener {
    private static final int CHECK_INTERVAL_MS = 10 * 60 * 1000;
    private final Handler handler;
    private final Map<AdType, AdSlot> slots = new EnumMap<>(AdType.class);
    /**
     * Reposts itself only after refreshing. Any set flag ends the chain until resume or
     * setInBackground(false) starts a new one.
     */
    private final Runnable periodicCheck = new Runnable() {
        @Override
        public void run() {
            if (destroyed) return;
            if (paused) return;
            if (inBackground) return;
            refreshAll();
            handler.postDelayed(this, CHECK_INTERVAL_MS);
        }
    };
    private final BaseAd.LoadListener listener;
    private boolean destroyed;
    private boolean paused;
    private boolean inBackground;

    /**
     * Banners always use DefaultAdQueue. parallel only picks SerialAdQueue for interstitial and
     * rewarded, each with its own hooks on the shared handler.
     */
    public AdSlotManager(Handler handler, boolean parallel, BaseAd.LoadListener listener) {
        this.handler = handler;
        this.listener = listener;

        slots.put(AdType.BANNER, new DefaultAdQueue(AdType.BANNER, handler, this));

        if (parallel) {
            slots.put(AdType.INTERSTITIAL, new SerialAdQueue(AdType.INTERSTITIAL, createTimerHooks()));
            slots.put(AdType.REWARDED, new SerialAdQueue(AdType.REWARDED, createTimerHooks()));
        } else {
            slots.put(AdType.INTERSTITIAL, new DefaultAdQueue(AdType.INTERSTITIAL, handler, this));
            slots.put(AdType.REWARDED, new DefaultAdQueue(AdType.REWARDED, handler, this));
        }

        handler.postDelayed(periodicCheck, CHECK_INTERVAL_MS);
    }

    /**
     * Lets a SerialAdQueue time its work on this handler and read the uptime clock, which includes
     * deep sleep. Loads start through tryLoad, so they pass the same checks as any other load.
     */
    private SerialAdQueue.TimerHooks createTimerHooks() {
        return new SerialAdQueue.TimerHooks() {
            @Override
            public void cancel(Runnable r) {
                handler.removeCallbacks(r);
            }

            @Override
            public long now() {
                return SystemClock.elapsedRealtime();
            }

            @Override
            public void postDelayed(Runnable r, long delayMs) {
                handler.postDelayed(r, delayMs);
            }

            @Override
            public void loadUnit(BaseAd ad) {
                tryLoad(ad);
            }
        };
    }

    /**
     * Runs on the handler via onLoadFailed. readyToUse is cleared before the slot and the listener
     * hear of the failure.
     */
    private void handleLoadFailed(BaseAd ad, int errorCode, String message) {
        // Drops callbacks after destroy, for destroyed ads, or for ads attached to another
        // manager.
        if (!isValid(ad)) return;
        ad.readyToUse = false;
        AdSlot slot = getSlot(ad.getAdNetwork());
        if (slot != null) slot.onLoadFailed(ad, errorCode, message);
        listener.onLoadFailed(ad, errorCode, message);
    }

    private void onAdDisplayed(BaseAd ad) {
        if (!isValid(ad)) return;
        AdSlot slot = getSlot(ad.getAdNetwork());
        if (slot != null) slot.onAdDisplayed(ad);
        listener.onLoadStarted(ad);
    }

    private void onAdLoaded(BaseAd ad) {
        if (!isValid(ad)) return;
        // tryLoad sets readyToUse before starting a load and refuses while it is set, so it is
        // cleared here and on failure.
        ad.readyToUse = false;
        AdSlot slot = getSlot(ad.getAdNetwork());
        if (slot != null) slot.onAdLoaded(ad);
        listener.onLoadSuccess(ad);
    }

    private void onAdClicked(BaseAd ad) {
        // Clicks and starts are dropped while paused; load results are not.
        if (!isValid(ad) || paused) return;
        AdSlot slot = getSlot(ad.getAdNetwork());
        if (slot != null) slot.onAdClicked(ad);
    }

    public void refreshSlot(AdType type) {
        if (destroyed || paused) return;
        AdSlot slot = getSlot(type);
        if (slot != null) slot.refresh();
    }

    public void resume() {
        if (destroyed) return;
        paused = false;
        for (AdSlot slot : slots.values()) {
            slot.resume();
        }
        // Removing first keeps a single pending check when resume is called twice. In the
        // background the loop waits for setInBackground(false).
        if (!inBackground) {
            handler.removeCallbacks(periodicCheck);
            handler.postDelayed(periodicCheck, CHECK_INTERVAL_MS);
        }
    }

    public void onAdStarted(BaseAd ad) {
        if (!isValid(ad) || paused) return;
        AdSlot slot = getSlot(ad.getAdNetwork());
        if (slot != null) slot.onAdStarted(ad);
    }

    public void setInBackground(boolean bg) {
        if (inBackground == bg) return;
        inBackground = bg;
        handler.removeCallbacks(periodicCheck);
        if (bg) {
            AdType[] types = {AdType.INTERSTITIAL, AdType.REWARDED};
            for (AdType type : types) {
                AdSlot slot = slots.get(type);
                // Serial queues are only paused. Any other queue is replaced by a new
                // ParallelAdQueue: its ads go to the new queue's cancelAd, then the old queue is
                // stopped. Nothing restores the old queue on return to the foreground.
                if (slot instanceof SerialAdQueue) {
                    ((SerialAdQueue) slot).setPaused(true);
                } else {
                    ParallelAdQueue parallel = new ParallelAdQueue(type, this);
                    if (slot != null) {
                        for (BaseAd ad : slot.getAds()) {
                            parallel.cancelAd(ad);
                        }
                        slot.stop();
                    }
                    slots.put(type, parallel);
                }
            }
        } else {
            // The flag is already set and the loop removed, so a paused or destroyed manager
            // leaves the background with no refresh scheduled.
            if (destroyed) return;
            if (paused) return;
            AdType[] types = {AdType.INTERSTITIAL, AdType.REWARDED};
            for (AdType type : types) {
                AdSlot slot = slots.get(type);
                if (slot instanceof SerialAdQueue) {
                    ((SerialAdQueue) slot).setPaused(false);
                }
            }
            handler.postDelayed(periodicCheck, CHECK_INTERVAL_MS);
        }
    }

    public boolean tryLoad(BaseAd ad) {
        // Rejects an invalid ad, a paused manager, an ad not in use, or one with a load in flight;
        // the slot hears of it through onAdFailedToLoad.
        if (!isValid(ad) || paused || !ad.inUse || ad.readyToUse) {
            AdSlot slot = getSlot(ad.getAdNetwork());
            if (slot != null) slot.onAdFailedToLoad(ad);
            return false;
        }
        // The ad is also a Runnable on this handler. Dropping its pending post and clearing
        // scheduled keeps that post from starting another load.
        handler.removeCallbacks(ad);
        ad.scheduled = false;
        ad.readyToUse = true;
        try {
            if (!ad.tryStartLoad(this)) {
                ad.readyToUse = false;
                AdSlot slot = getSlot(ad.getAdNetwork());
                if (slot != null) slot.onAdFailedToLoad(ad);
            }
        } catch (RuntimeException e) {
            Log.e("hoho", "SDK load threw: " + ad.getPlatform() + " " + ad.getAdUnit(), e);
            ad.loading = false;
            String msg = "SDK load exception: " + e.getClass().getSimpleName();
            onLoadFailed(ad, -1, msg);
        }
        // True when a load is in flight, still loading, or already showable.
        return ad.readyToUse || ad.loading || ad.isLoadable();
    }

    public void destroy() {
        destroyed = true;
        // Clears every pending post on this handler, including the refresh loop and queued
        // callbacks.
        handler.removeCallbacksAndMessages(null);
        for (AdSlot slot : slots.values()) {
            slot.stop();
        }
    }

    /**
     * Posting moves all slot and flag work onto the handler's thread, in the order the callbacks
     * arrived.
     */
    @Override
    public void onLoadFailed(BaseAd ad, int errorCode, String message) {
        handler.post(() -> handleLoadFailed(ad, errorCode, message));
    }

    @Override
    public void onLoadSuccess(BaseAd ad) {
        handler.post(() -> onAdLoaded(ad));
    }

    @Override
    public void onLoadStarted(BaseAd ad) {
        handler.post(() -> onAdDisplayed(ad));
    }

    public void cancelAd(BaseAd ad) {
        AdSlot slot = getSlot(ad.getAdNetwork());
        if (slot != null) slot.cancelAd(ad);
    }

    public void refreshAll() {
        if (destroyed || paused) return;
        for (AdSlot slot : slots.values()) {
            slot.refresh();
        }
    }

    public List<BaseAd> getLoadedAds(AdType type) {
        AdSlot slot = getSlot(type);
        return slot != null ? slot.getAds() : Collections.emptyList();
    }

    public AdSlot getSlot(AdType type) {
        return slots.get(type);
    }

    public void loadSlot(AdType type, String placement) {
        if (destroyed || paused) return;
        AdSlot slot = getSlot(type);
        if (slot != null) slot.load(placement);
    }

    public void setPlacement(String name) {
        if (destroyed) return;
        for (AdSlot slot : slots.values()) {
            slot.setPlacement(name);
        }
    }

    public boolean isValid(BaseAd ad) {
        // An ad counts only if attachSlot tied it to this manager and it is not being destroyed.
        return !destroyed && ad != null && ad.registry == this && !ad.destroying;
    }

    public void pause() {
        paused = true;
        handler.removeCallbacksAndMessages(null);
        for (AdSlot slot : slots.values()) {
            slot.pause();
        }
    }

    /**
     * Binds the ad to this manager so isValid accepts its callbacks. Ads for a serial queue also
     * get a direct link to that queue.
     */
    public void attachSlot(BaseAd ad, AdType type) {
        ad.registry = this;
        AdSlot slot = slots.get(type);
        if (slot instanceof SerialAdQueue) {
            ad.serialLoader = (SerialAdQueue) slot;
        }
    }

    public void postClicked(BaseAd ad) {
        handler.post(() -> onAdClicked(ad));
    }
}
