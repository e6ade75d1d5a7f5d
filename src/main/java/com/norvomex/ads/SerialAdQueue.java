/*
 * Loads one type's ad units one at a time in list order, so only one request counts as active
 * until it answers or hits its soft timeout. Every trigger funnels into scheduleRun, which
 * replaces any queued run with a new one posted through TimerHooks. run checks its gates, picks
 * the next unit from index, and starts it with a soft-timeout callback. Load callbacks drop the
 * unit from inFlight and softTimedOut, store a cooldown end in lastShownTime and schedule another
 * run.
 */
package com.norvomex.ads;

import android.util.Log;

import adtype.AdType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 串行广告队列。
 *
 * <p>按顺序逐个加载已解析的广告位，同一时间只有一个请求在途（软超时后放行下一档）。</p>
 */
final class SerialAdQueue implements AdSlot, Runnable {
    /**
     * Supplies the clock, delayed post and cancel, plus the call that actually starts a unit's
     * load.
     */
    public interface TimerHooks {
        long now();
        void postDelayed(Runnable callback, long delayMs);
        void cancel(Runnable callback);
        void loadUnit(BaseAd adUnit);
    }

    private static final String TAG = "BlastAds_Serial";
    /**
     * Grace period after construction during which a unit whose platform is not yet inUse holds
     * back all lower-priority units.
     */
    private static final long PRIORITY_TIMEOUT_MS = 8_000L;

    private final AdType adType;
    private final List<BaseAd> units = new ArrayList<BaseAd>();
    /**
     * Units whose load has started and not answered; soft-timed-out units stay here so their late
     * callbacks still pass isInFlight.
     */
    private final Set<BaseAd> inFlight = new HashSet<BaseAd>();
    /**
     * Subset of inFlight whose soft timeout has fired; only these may overlap with a newer
     * request.
     */
    private final Set<BaseAd> softTimedOut = new HashSet<BaseAd>();
    /**
     * Pending soft-timeout callback for each unit, kept so it can be cancelled when the unit
     * answers.
     */
    private final Map<BaseAd, Runnable> timeouts = new HashMap<BaseAd, Runnable>();
    private final TimerHooks scheduler;
    /**
     * TimerHooks time at construction, measured against PRIORITY_TIMEOUT_MS.
     */
    private final long startTime;

    /**
     * Next list position run will try; it is reset to 0 after a full pass and by onAdLoaded and
     * onAdFailedToLoad.
     */
    private int index;
    /**
     * Set only through setPaused and checked by refresh, setPlacement and onAdStarted; pause()
     * itself only cancels the queued run.
     */
    private boolean paused;
    private volatile boolean stopped;

    public SerialAdQueue(TimerHooks scheduler) {
        this(AdType.INTERSTITIAL, scheduler);
    }

    public SerialAdQueue(AdType adType, TimerHooks scheduler) {
        this.adType = adType;
        this.scheduler = scheduler;
        this.startTime = scheduler.now();
    }

    public boolean hasPendingLoad() {
        // True if inFlight holds any unit (the loop returns on its first element) or if any
        // non-promotion unit reports loading.
        for (BaseAd item : inFlight) {
            return true;
        }
        for (BaseAd item : units) {
            if ("promotion".equals(item.getPlatform())) continue;
            if (item.loading) return true;
        }
        return false;
    }

    public boolean hasReadyUnit() {
        for (BaseAd item : this.units) {
            // 跳过 promotion 兜底广告
            if ("promotion".equals(item.getPlatform())) continue;
            if (item.isLoadable()) {
                return true;
            }
        }
        return false;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public boolean isInFlight(BaseAd adUnit) {
        // False after stop, so callbacks from earlier requests are ignored.
        return !this.stopped && this.inFlight.contains(adUnit);
    }

    @Override
    public void stop() {
        // Cancels the queued run and every soft-timeout callback and forgets in-flight state;
        // scheduleRun, resume and softTimeout check stopped, so nothing restarts the queue.
        this.stopped = true;
        this.scheduler.cancel(this);
        Iterator<Runnable> iterator = this.timeouts.values().iterator();
        while (iterator.hasNext()) {
            this.scheduler.cancel(iterator.next());
        }
        this.timeouts.clear();
        this.inFlight.clear();
        this.softTimedOut.clear();
    }

    @Override
    public void resume() {
        if (this.stopped) {
            return;
        }
        scheduleRun();
    }

    @Override
    public void pause() {
        this.scheduler.cancel(this);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public void load(String from) {
        scheduleRun();
    }

    @Override
    public void refresh() {
        if (this.paused) {
            return;
        }
        scheduleRun();
    }

    @Override
    public AdType getAdType() {
        return this.adType;
    }

    @Override
    public List<BaseAd> getAds() {
        return this.units;
    }

    @Override
    public void setPlacement(String platform) {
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
        // The promotion platform only marks its units and triggers no run.
        if ("promotion".equals(platform)) {
            return;
        }
        Log.d(TAG, this.adType + " 收到平台初始化完成: " + platform);
        if (!this.paused) {
            scheduleRun();
        }
    }

    @Override
    public void cancelAd(BaseAd adUnit) {
        // Non-fallback units go just before the first fallback unit, and fallback units go at the
        // end; for example, adding non-fallback C to [A, B, F1] gives [A, B, C, F1].
        int insertAt = this.units.size();
        if (!adUnit.isFallback()) {
            insertAt = 0;
            while (insertAt < this.units.size() && !this.units.get(insertAt).isFallback()) {
                insertAt++;
            }
        }
        this.units.add(insertAt, adUnit);
    }


    @Override
    public void onAdStarted(BaseAd adUnit) {
        if (this.paused) {
            return;
        }
        scheduleRun();
    }

    @Override
    public void onAdClicked(BaseAd adUnit) {
        scheduleRun();
    }

    @Override
    public void onLoadFailed(BaseAd adUnit, int code, String msg) {
        if (!isInFlight(adUnit)) {
            return;
        }
        adUnit.onLoadFailed(code, msg);
        // Example: retry delay 0 gives 1000ms; with a 5-minute nofill block and a last failure
        // 60000ms ago, the delay becomes 240001ms.
        long retryDelay = Math.max(1, adUnit.getRetryDelay()) * 1000L;
        if (adUnit.isBlockedByNofill()) {
            long nofillResumeAt = adUnit.getLastFailTime() + adUnit.getBlockDuration() * 60_000L;
            retryDelay = Math.max(retryDelay, nofillResumeAt - System.currentTimeMillis() + 1);
        }
        onLoadFailedWithDelay(adUnit, retryDelay);
    }

    @Override
    public void onAdLoaded(BaseAd adUnit) {
        if (!isInFlight(adUnit)) {
            return;
        }
        Log.i(TAG, this.adType + " 广告加载成功: " + adUnit.getAdUnit() + ", 价格: " + adUnit.getRevenue());
        cancelTimeout(adUnit);
        this.inFlight.remove(adUnit);
        this.softTimedOut.remove(adUnit);
        // lastShownTime doubles as the cooldown end, and 0 lets the unit be tried at once; index 0
        // makes the next pass start from the top priority.
        adUnit.lastShownTime = 0L;
        adUnit.resetStats();
        this.index = 0;
        scheduleRun();
    }

    @Override
    public void onAdFailedToLoad(BaseAd adUnit) {
        if (!isInFlight(adUnit)) {
            return;
        }
        Log.d(TAG, this.adType + " 广告跳过加载: " + adUnit.getAdUnit());
        cancelTimeout(adUnit);
        this.inFlight.remove(adUnit);
        this.softTimedOut.remove(adUnit);
        // Same delay rule as onLoadFailed, but the unit is not told of a failure.
        long skipDelay = Math.max(1, adUnit.getRetryDelay()) * 1000L;
        if (adUnit.isBlockedByNofill()) {
            long nofillResumeAt = adUnit.getLastFailTime() + adUnit.getBlockDuration() * 60_000L;
            skipDelay = Math.max(skipDelay, nofillResumeAt - System.currentTimeMillis() + 1);
        }
        // 记录冷却结束时间
        adUnit.lastShownTime = this.scheduler.now() + skipDelay;
        this.index = 0;
        scheduleRun();
    }

    @Override
    public void onAdDisplayed(BaseAd adUnit) {
    }

    /**
     * Shared failure path; delay is floored at 1000ms before it becomes the cooldown end. index is
     * left as it is, so the next run continues after this unit instead of restarting at the top.
     */
    public void onLoadFailedWithDelay(BaseAd adUnit, long delay) {
        if (!isInFlight(adUnit)) {
            return;
        }
        Log.w(TAG, this.adType + " 广告加载失败: " + adUnit.getAdUnit() + ", 冷却重试延迟: " + delay + "ms");
        cancelTimeout(adUnit);
        this.inFlight.remove(adUnit);
        this.softTimedOut.remove(adUnit);
        long now = this.scheduler.now();
        // 记录冷却结束时间
        adUnit.lastShownTime = now + Math.max(1000L, delay);
        scheduleRun();
    }

    @Override
    public void run() {
        if (this.stopped || this.units.isEmpty()) {
            if (this.units.isEmpty()) {
                Log.w(TAG, this.adType + " 串行队列为空，无已解析的广告");
            }
            return;
        }
        // More inFlight than softTimedOut means some request is still within its soft timeout.
        if (this.inFlight.size() > this.softTimedOut.size()) {
            Log.d(TAG, this.adType + " 串行队列等待中: 当前有请求在途 (" + this.inFlight.size() + " inFlight, " + this.softTimedOut.size() + " softTimedOut)");
            return;
        }
        // A showing unit stops the pass, and so does a ready or still-loading non-promotion unit
        // that has not soft-timed out.
        Iterator<BaseAd> readyCheck = this.units.iterator();
        while (readyCheck.hasNext()) {
            BaseAd item = readyCheck.next();
            if (item.showing) {
                Log.d(TAG, this.adType + " 串行队列暂停: 已有广告展示中: unit=" + item.getAdUnit() + ", showing=true");
                return;
            }
            // promotion 兜底广告不参与就绪与加载中的判断
            if ("promotion".equals(item.getPlatform())) {
                continue;
            }
            if (item.isLoadable()) {
                Log.d(TAG, this.adType + " 串行队列暂停: 已有广告就绪: unit=" + item.getAdUnit() + ", ready=true");
                return;
            }
            if (item.loading && !this.softTimedOut.contains(item)) {
                Log.d(TAG, this.adType + " 串行队列等待中: 广告加载中: unit=" + item.getAdUnit());
                return;
            }
        }
        long now = this.scheduler.now();
        while (this.index < this.units.size()) {
            BaseAd current = this.units.get(this.index);
            if ("promotion".equals(current.getPlatform())) {
                this.index++;
                continue;
            }
            // 平台尚未初始化：启动后的等待期内暂停，超时后跳过该档
            if (!current.inUse) {
                // Example: startTime 1000 and now 4000 give elapsed 3000, so run re-posts itself
                // 5000ms later; from 9000 on, the unit is skipped.
                long elapsed = now - this.startTime;
                if (elapsed < PRIORITY_TIMEOUT_MS) {
                    long remaining = Math.max(1, PRIORITY_TIMEOUT_MS - elapsed);
                    Log.w(TAG, this.adType + " 等待高优先级平台初始化(剩余 " + remaining + "ms): platform=" + current.getPlatform() + ", adUnit=" + current.getAdUnit() + ", 暂不加载后续低优先级广告");
                    this.scheduler.cancel(this);
                    this.scheduler.postDelayed(this, remaining);
                    return;
                }
                Log.w(TAG, this.adType + " 高优先级平台初始化超时(" + elapsed + "ms)，跳过并放行后续阶位: platform=" + current.getPlatform() + ", adUnit=" + current.getAdUnit());
                this.index++;
                continue;
            }
            // index advances before the checks, so a unit skipped because it is in flight or
            // cooling is not revisited in this pass.
            this.index++;
            if (this.inFlight.contains(current)) {
                continue;
            }
            if (now < current.lastShownTime) {
                Log.d(TAG, this.adType + " 跳过冷却中的广告: unit=" + current.getAdUnit() + ", 剩余冷却=" + (current.lastShownTime - now) + "ms");
                continue;
            }
            // The unit is registered and its timeout is armed before loadUnit, so a callback that
            // arrives during loadUnit finds it in flight.
            this.inFlight.add(current);
            final BaseAd unit = current;
            Runnable timeoutCallback = new Runnable() {
                @Override
                public void run() {
                    SerialAdQueue.this.softTimeout(unit);
                }
            };
            this.timeouts.put(unit, timeoutCallback);
            // A timeout of 0 seconds or less still gives 1000ms.
            long softTimeoutMs = Math.max(1, current.getTimeoutSeconds()) * 1000L;
            this.scheduler.postDelayed(timeoutCallback, softTimeoutMs);
            Log.i(TAG, this.adType + " 发起串行加载: [" + (this.index - 1) + "] platform=" + current.getPlatform() + ", adUnit=" + current.getAdUnit() + ", softTimeout=" + softTimeoutMs + "ms");
            this.scheduler.loadUnit(current);
            return;
        }
        this.index = 0;
        // Only soft-timed-out requests can remain here, because run returned earlier if any other
        // request was in flight.
        if (!this.inFlight.isEmpty()) {
            Log.d(TAG, this.adType + " 本轮尝试完毕，等待已超时的在途请求回调");
            return;
        }
        // Earliest cooldown end among inUse non-promotion units; ends of 12000 and 15000 at now
        // 10000 give a rerun in 2000ms. With no such unit, nothing is posted and the queue waits
        // for an outside trigger.
        long soonestDelay = Long.MAX_VALUE;
        for (BaseAd item : this.units) {
            if ("promotion".equals(item.getPlatform())) {
                continue;
            }
            if (item.inUse) {
                soonestDelay = Math.min(soonestDelay, item.lastShownTime);
            }
        }
        if (soonestDelay != Long.MAX_VALUE) {
            long delay = Math.max(1, soonestDelay - now);
            Log.i(TAG, this.adType + " 本轮尝试完毕，所有广告均在冷却中，将在 " + delay + "ms 后重试下一轮");
            this.scheduler.cancel(this);
            this.scheduler.postDelayed(this, delay);
        }
    }



    public void releaseReady() {
        // Passes each ready non-promotion unit to onPreload, the same call BannerScheduler makes
        // on a banner it hides.
        for (BaseAd item : this.units) {
            // 跳过 promotion 兜底广告
            if ("promotion".equals(item.getPlatform())) continue;
            if (item.isLoadable()) {
                Log.w(TAG, this.adType + " 串行加载器释放已就绪广告: " + item.getAdUnit());
                item.onPreload();
            }
        }
    }

    public void scheduleRun() {
        if (this.stopped) {
            return;
        }
        // Cancel-then-post keeps at most one run queued, so a burst of triggers collapses into a
        // single pass.
        this.scheduler.cancel(this);
        this.scheduler.postDelayed(this, 0L);
    }

    private void cancelTimeout(BaseAd adUnit) {
        Runnable r = this.timeouts.remove(adUnit);
        if (r != null) {
            this.scheduler.cancel(r);
        }
    }

    private void softTimeout(BaseAd adUnit) {
        if (this.stopped) {
            return;
        }
        // The unit stays in inFlight; adding it to softTimedOut lets run start the next unit while
        // a late answer from this one is still accepted. A unit that has already answered is
        // ignored.
        this.timeouts.remove(adUnit);
        if (!this.inFlight.contains(adUnit)) {
            return;
        }
        Log.w(TAG, this.adType + " 广告软超时(" + adUnit.getTimeoutSeconds() + "s)，放行下一档: " + adUnit.getAdUnit());
        this.softTimedOut.add(adUnit);
        scheduleRun();
    }
}
