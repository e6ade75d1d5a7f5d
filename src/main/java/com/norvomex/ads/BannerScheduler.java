/*
 * Places banner ads from AdManager into a FrameLayout that is added to the activity's content on
 * first use, and decides whether a requested position is shown now, held pending or suspended.
 * scheduleBanner is the entry point: it shows the best banner at once, or stores the position in
 * pendingShow/pendingPos, and onUnitChanged and onScheduledTick retry that position through the
 * main Handler. suspend and restoreBanner save and replay a position through suspended/restorePos.
 * showPendingBanner swaps a promotion banner for a real one at lastPos. attach must run before any
 * show, because showBanner uses the activity and the reporter.
 */
package com.norvomex.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adtype.AdType;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Banner 调度器。
 *
 * <p>负责 banner 容器 View 的挂载、定时刷新以及挂起与恢复。</p>
 */
final class BannerScheduler {

    private static final String TAG = "hoho";
    private final Handler mainHandler;
    private final BaseAd.ShowListener listener;

    private Activity activity;
    private AdEventReporter reporter;

    /**
     * Position waiting to be shown, either because no banner was available or because the refresh
     * interval had not passed; -1 before any request.
     */
    private boolean pendingShow = false;
    private int pendingPos = -1;
    /**
     * Set by suspend and destroy; restorePos holds the position that restoreBanner replays, and -1
     * means there is nothing to restore.
     */
    private boolean suspended = false;
    private int restorePos = -1;
    /**
     * Position of the last banner shown; suspend and showPendingBanner reuse it.
     */
    private int lastPos = -1;

    private FrameLayout container = null;
    private BaseAd currentBanner = null;
    /**
     * Elapsed-realtime of the last show and the refresh interval of that unit; with the starting
     * values -1 and 0, isRefreshDue is true at once.
     */
    private long shownAt = -1;
    private int refreshSeconds = 0;

    /**
     * Lets trackShown fire only once until release clears it.
     */
    private final AtomicBoolean reported = new AtomicBoolean(false);

    public BannerScheduler(Handler mainHandler, BaseAd.ShowListener listener) {
        this.mainHandler = mainHandler;
        this.listener = listener;
    }

    public void attach(Activity activity, AdEventReporter reporter) {
        this.activity = activity;
        this.reporter = reporter;
    }

    public void release() {
        // Clears the report guard so the next show is tracked again, then hides with reset, which
        // also drops any saved suspend state.
        reported.set(false);
        hideBanner(true);
    }

    public void destroy() {
        // Leaves suspended true but restorePos at -1, so restoreBanner returns early; the
        // container is detached and nulled, so a later show builds a new one.
        pendingShow = false;
        suspended = true;
        restorePos = -1;
        hideBanner(false);
        if (container != null && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container = null;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void onUnitChanged(BaseAd adUnit) {
        // A real, loadable unit replaces a promotion banner that is on screen; otherwise a pending
        // position, if any, is retried on the next Handler turn.
        if (isPromotion(currentBanner) && !isPromotion(adUnit) && adUnit.isLoadable()) {
            mainHandler.post(this::showPendingBanner);
            return;
        }
        if (!pendingShow) {
            return;
        }
        pendingShow = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // pendingPos is read when the runnable runs, not when it is posted.
                scheduleBanner(pendingPos);
            }
        });
    }

    public static boolean isPromotion(BaseAd item) {
        return item != null && "promotion".equals(item.getPlatform());
    }

    public void suspend() {
        // Records what to restore: a pending position wins over the shown one, and with neither,
        // suspended and restorePos keep their old values; hideBanner(false) then keeps that saved
        // state.
        removeBannerCallbacks();
        if (pendingShow) {
            suspended = true;
            restorePos = pendingPos;
        } else if (currentBanner != null) {
            suspended = true;
            restorePos = lastPos;
        }
        Log.d(TAG, "scheduler suspend banner pos=" + restorePos);
        hideBanner(false);
    }

    public void restoreBanner() {
        // Each suspend is replayed once, because the saved position is cleared before it is used.
        if (!suspended || restorePos < 0) return;
        int pos = restorePos;
        suspended = false;
        restorePos = -1;

        Log.d(TAG, "scheduler restore banner pos=" + pos);
        if (AdManager.hasReadyAd(AdType.BANNER)) {
            scheduleBanner(pos);
        } else {
            // With no ready banner, the position waits in pendingShow for onUnitChanged or a tick,
            // and AdManager.closeAd is called for the banner type.
            pendingShow = true;
            pendingPos = pos;
            AdManager.closeAd(AdType.BANNER, null);
        }
    }

    public void scheduleBanner(int pos) {
        BaseAd best = AdManager.getBestAd(AdType.BANNER);
        if (best == null) {
            pendingShow = true;
            pendingPos = pos;
            return;
        }
        // When the refresh interval has not passed since the last show, pos is kept pending and a
        // tick is scheduled for when it is due. Since shownAt starts at -1, the first show is always due.
        if (!isRefreshDue()) {
            pendingShow = true;
            pendingPos = pos;
            mainHandler.postDelayed(this::onScheduledTick,
                    shownAt + refreshSeconds * 1000L - SystemClock.elapsedRealtime());
            return;
        }
        showBanner(best, pos);
    }

    private void hideBanner(boolean reset) {
        // reset=true also forgets the suspend state; suspend passes false to keep it.
        if (reset) {
            suspended = false;
            restorePos = -1;
        }
        pendingShow = false;
        try {
            if (container != null) {
                // Children are removed from the last index down so the remaining indices stay
                // valid; errors are swallowed so the current banner is still given onPreload and
                // cleared, and the container itself stays attached.
                for (int i = container.getChildCount() - 1; i >= 0; i--) {
                    View v = container.getChildAt(i);
                    if (v != null) {
                        container.removeView(v);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        if (currentBanner != null) {
            try {
                currentBanner.onPreload();
            } catch (Throwable ignored) {
            }
            currentBanner = null;
        }
    }

    private void showPendingBanner() {
        // Does nothing unless a promotion banner is on screen at a known position and AdManager's
        // best banner is a real one.
        if (!isPromotion(currentBanner) || lastPos < 0) return;
        BaseAd real = AdManager.getBestAd(AdType.BANNER);
        if (real == null || isPromotion(real)) return;
        showBanner(real, lastPos);
    }

    private void showBanner(BaseAd unit, int pos) {
        // Any current banner is replaced through hideBanner(true); promotion units and units with
        // a non-positive interval get no refresh tick.
        if (currentBanner != null) {
            hideBanner(true);
        }

        pendingShow = false;
        lastPos = pos;
        refreshSeconds = unit.getRefreshSeconds();
        if (refreshSeconds > 0 && !isPromotion(unit)) {
            scheduleRefresh(refreshSeconds);
        }
        shownAt = SystemClock.elapsedRealtime();

        // Built on the first show, full width and 60dp high; gravity is rewritten on every show
        // because pos may change.
        if (container == null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, dpToPx(60), gravityFor(pos));
            container = new FrameLayout(activity);
            activity.addContentView(container, lp);
        }
        currentBanner = unit;
        ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity = gravityFor(pos);
        container.removeAllViews();
        // unit.show runs before its view is added to the container.
        unit.show(listener);
        container.addView(unit.getView(), container.getLayoutParams());
        try {
            // Reporting errors are ignored so they cannot interrupt the show.
            if (reported.compareAndSet(false, true)) {
                reporter.trackShown(unit.getAdUnit(), unit.getPlatform(), unit.getMediation(), unit.getPlacement());
            }
        } catch (Throwable ignored) {
        }
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel: at density 2.625, 60dp gives 157.5 + 0.5 = 158.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 位置 3 放在顶部，其余放在底部
    private int gravityFor(int pos) {
        return pos == 3 ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    private boolean isRefreshDue() {
        // With refreshSeconds 30 and shownAt 100000, a show is due from 130000 onward.
        return SystemClock.elapsedRealtime() - shownAt >= refreshSeconds * 1000L;
    }

    private void onScheduledTick() {
        // Ticks from scheduleRefresh and from the wait in scheduleBanner both land here, and they
        // act only if a position is still pending.
        if (pendingShow) {
            scheduleBanner(pendingPos);
        }
    }

    private void removeBannerCallbacks() {
        // Removes pending posts of each banner unit, used itself as the Runnable, and marks it
        // unscheduled; null entries are skipped.
        for (BaseAd item : AdManager.getAds(AdType.BANNER)) {
            if (item == null) continue;
            mainHandler.removeCallbacks(item);
            item.scheduled = false;
        }
    }

    private void scheduleRefresh(int seconds) {
        mainHandler.postDelayed(this::onScheduledTick, seconds * 1000L);
    }
}
