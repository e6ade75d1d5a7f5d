/*
 * Runs one ad show at a time: tryShow picks the best loadable ad for a unit, wraps it in a
 * ShowSession held in current, and starts it through showAd. SDK callbacks reach the session,
 * which posts each one to the host. When the posted work runs, it is ignored unless that session
 * is still current and the manager is not cancelled. On an early failure before any impression,
 * the session picks another ad not in pending (the ads already tried in this show) and retries.
 * Dismissal or a final failure clears current so a new tryShow can start.
 */
package com.norvomex.ads;

import java.util.ArrayList;
import java.util.List;

import adtype.AdType;

final class AdShowManager {

    public interface AdManagerHost {
        void onAdFailed(BaseAd ad, int errorCode, String error, boolean willRetry);
        void onAdShown(BaseAd ad);
        void onAdClicked(BaseAd ad);
        void onAdClosed(BaseAd ad);
        void onAdCompleted(BaseAd ad, boolean success);
        void onAdRequested(BaseAd ad);
        List<BaseAd> findAds(AdType adUnit);
        long elapsedTime();
        void post(Runnable runnable);
    }

    private final AdManagerHost host;
    private ShowSession current;
    private final List<BaseAd> pending = new ArrayList<>();
    private long showStart;
    private boolean cancelled;

    public AdShowManager(AdManagerHost host) {
        this.host = host;
    }

    public static void notifyOtherAds(List<BaseAd> candidates, BaseAd winner) {
        for (BaseAd ad : candidates) {
            if (ad == winner || ad.destroying || !ad.isLoadable()) continue;
            ad.onBidReceived(winner.getMediation(), (float) winner.getRevenue());
        }
    }

    /**
     * Non-fallback ads always beat fallback ones; within the same group the higher revenue wins
     * and ties keep the earlier ad. Example: fallback A at 5, then non-fallback B at 1, then
     * non-fallback C at 2 gives C.
     */
    public static BaseAd pickBestAd(List<BaseAd> candidates, List<BaseAd> exclude) {
        BaseAd best = null;
        for (BaseAd ad : candidates) {
            if (ad.destroying || !ad.isLoadable()) continue;
            if (exclude != null && exclude.contains(ad)) continue;
            if (best == null) {
                best = ad;
            } else {
                boolean adIsFallback = ad.isFallback();
                boolean bestIsFallback = best.isFallback();
                if (adIsFallback && !bestIsFallback) continue;
                if (!adIsFallback && bestIsFallback) best = ad;
                else if (Double.compare(ad.getRevenue(), best.getRevenue()) > 0) best = ad;
            }
        }
        return best;
    }

    private void showAd(ShowSession listener) {
        if (!listener.isActive()) return;

        // The ad is recorded before the readiness check, so a failed attempt is still excluded
        // from later fallback picks. onFailed posts to the host, so failure handling runs later,
        // not inside this call.
        pending.add(listener.ad);
        host.onAdRequested(listener.ad);

        if (!listener.ad.isLoadable()) {
            listener.onFailed(listener.ad, -1, "Ad not ready");
            return;
        }

        List<BaseAd> others = host.findAds(listener.ad.getAdNetwork());
        notifyOtherAds(others, listener.ad);

        try {
            listener.ad.show(listener);
        } catch (RuntimeException e) {
            String error = "SDK show exception: " + e.getClass().getSimpleName() + ": " + e.getMessage();
            listener.onFailed(listener.ad, -1, error);
        }
    }

    public boolean hasCurrent() {
        return current != null;
    }

    public boolean tryShow(AdType unit, Runnable prepare) {
        // cancelled is never reset in this class, so after cancel() this manager refuses every
        // show.
        if (cancelled || hasCurrent()) return false;

        List<BaseAd> ads = host.findAds(unit);
        BaseAd ad = pickBestAd(ads, null);
        if (ad == null) return false;

        pending.clear();
        showStart = host.elapsedTime();
        current = new ShowSession(ad);
        // prepare runs after current is set but before the SDK show call.
        prepare.run();
        showAd(current);
        return true;
    }

    public void cancel() {
        cancelled = true;
        current = null;
        pending.clear();
    }

    public final class ShowSession implements BaseAd.ShowListener {
        private final BaseAd ad;
        private boolean shown;

        public ShowSession(BaseAd ad) {
            this.ad = ad;
        }

        @Override
        public void onFailed(BaseAd ad, int code, String err) {
            host.post(() -> handleFailure(code, err));
        }

        @Override
        public void onClicked(BaseAd ad) {
            host.post(this::handleClick);
        }

        @Override
        public void onHidden(BaseAd ad, boolean success) {
            host.post(() -> handleDismiss(success));
        }

        @Override
        public void onShown(BaseAd ad) {
            host.post(this::handleShown);
        }

        public boolean isActive() {
            return !cancelled && current == this;
        }

        private void handleClick() {
            if (!isActive()) return;
            host.onAdClicked(ad);
        }

        private void handleDismiss(boolean success) {
            if (!isActive()) return;

            // current is cleared before the host callbacks, so hasCurrent() is already false while
            // onAdClosed and onAdCompleted run.
            current = null;
            pending.clear();
            ad.showing = false;
            host.onAdClosed(ad);
            host.onAdCompleted(ad, success);
        }

        private void handleShown() {
            // Setting shown also ends the retry window used in handleFailure.
            if (!isActive() || shown) return;
            shown = true;
            host.onAdShown(ad);
        }

        private void handleFailure(int code, String err) {
            if (!isActive()) return;
            ad.showing = false;

            // 尚未展示且在 5 秒内失败时，换一个未尝试过的广告重试
            BaseAd fallback = null;
            // showStart is not reset on retries, so the window counts from the first tryShow: with
            // a start at 1000, a failure at 4000 retries and a failure at 7000 does not.
            if (!shown && host.elapsedTime() - showStart < 5000) {
                List<BaseAd> ads = host.findAds(ad.getAdNetwork());
                fallback = pickBestAd(ads, pending);
            }

            ShowSession next = fallback == null ? null : new ShowSession(fallback);
            // current is replaced before the host callbacks, so hasCurrent() already shows whether
            // a retry follows; pending is kept on retry so every ad tried stays excluded.
            current = next;
            if (next == null) pending.clear();

            host.onAdClosed(ad);
            host.onAdFailed(ad, code, err, next != null);
            if (next != null) showAd(next);
        }
    }
}
