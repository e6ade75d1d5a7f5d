/*
 * Holds the ad units of one type without loading them itself: load and refresh do nothing, and a
 * unit reaches AdSlotManager.tryLoad only when onAdClicked fires while the queue is neither
 * stopped nor paused. setPlacement flags units of a platform as inUse, cancelAd appends a unit,
 * and the load-failed and loaded callbacks forward to the unit.
 */
package com.norvomex.ads;

import adtype.AdType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 并行广告队列。
 *
 * <p>各广告位的加载交由调度方逐个发起。</p>
 */
final class ParallelAdQueue implements AdSlot {
    private final AdType adType;
    private final List<BaseAd> units = new ArrayList<BaseAd>();
    private final AdSlotManager scheduler;
    private boolean paused;
    private boolean stopped;

    public ParallelAdQueue(AdType adType, AdSlotManager scheduler) {
        this.adType = adType;
        this.scheduler = scheduler;
    }

    @Override
    public void stop() {
        this.stopped = true;
    }

    @Override
    public void resume() {
        this.paused = false;
    }

    @Override
    public void pause() {
        this.paused = true;
    }

    @Override
    public void load(String from) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public AdType getAdType() {
        return this.adType;
    }

    @Override
    public List<BaseAd> getAds() {
        // Returns the live list, so units added by cancelAd are visible to callers.
        return this.units;
    }

    @Override
    public void setPlacement(String platform) {
        // After stop, platform readiness is no longer recorded.
        if (this.stopped) {
            return;
        }
        Iterator<BaseAd> iterator = this.units.iterator();
        while (iterator.hasNext()) {
            BaseAd item = iterator.next();
            if (platform.equals(item.getPlatform())) {
                item.inUse = true;
            }
        }
    }

    @Override
    public void cancelAd(BaseAd adUnit) {
        // Appends in arrival order, with no priority or fallback ordering.
        this.units.add(adUnit);
    }

    @Override
    public void onAdStarted(BaseAd adUnit) {
    }

    @Override
    public void onAdClicked(BaseAd adUnit) {
        // Clicks reach the scheduler only while the queue is active.
        if (this.stopped || this.paused) {
            return;
        }
        scheduler.tryLoad(adUnit);
    }

    @Override
    public void onLoadFailed(BaseAd adUnit, int code, String msg) {
        adUnit.onLoadFailed(code, msg);
    }

    @Override
    public void onAdLoaded(BaseAd adUnit) {
        adUnit.resetStats();
    }

    @Override
    public void onAdFailedToLoad(BaseAd adUnit) {
    }

    @Override
    public void onAdDisplayed(BaseAd adUnit) {
    }
}
