/*
 * Drives SerialAdQueue and AdShowManager with fake time. The queue's timer hooks store callbacks
 * with their due times in a list, and advance runs them in due order while moving a shared clock.
 * Loads and shows are written to one log of strings, which each test compares with the order it
 * expects. Ads are a BaseAd subclass whose readiness the test sets by hand, and every show reports
 * failure through its listener.
 */
package com.norvomex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import adtype.AdType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The serial load queue's tiers and soft timeout, and the show scheduler's retries. */
@RunWith(RobolectricTestRunner.class)
public class AdQueueTest {
    private final List<String> log = new ArrayList<>();
    /**
     * Each entry is {due time as Long, Runnable}. Entries are added by postDelayed and removed by
     * cancel or when advance runs them.
     */
    private final List<Object[]> timers = new ArrayList<>();
    /**
     * Fake clock in milliseconds, read by the queue's now hook and by the show manager's
     * elapsedTime. Only advance and the last test move it.
     */
    private long now;

    /** An ad that records its loads and shows; every show fails. */
    class Unit extends BaseAd {
        boolean ready;

        Unit(String name, double revenue, boolean fallback) {
            adUnit = name;
            platform = "max";
            adNetwork = AdType.INTERSTITIAL;
            this.revenue = revenue;
            this.fallback = fallback;
            maxNofillCount = 5;
        }

        public void startLoad() {}

        public boolean handleFailure(int code, String msg) {
            return false;
        }

        public boolean isLoadable() {
            return ready;
        }

        public void show(ShowListener listener) {
            log.add("show " + adUnit);
            listener.onFailed(this, 1, "failed");
        }
    }

    /**
     * Repeatedly takes the earliest timer due by now + ms, removes it before running it, and moves
     * the clock to its due time. Timers posted by a callback also run if they fall due within the
     * window. For example, from 0 with timers due at 500 and 2000, advance(1999) runs only the 500
     * timer and ends with the clock at 1999.
     */
    private void advance(long ms) {
        long until = now + ms;
        while (true) {
            Object[] next = null;
            for (Object[] t : timers) {
                // The comparison is strict, so timers with equal due times run in the order they
                // were added.
                if ((Long) t[0] <= until && (next == null || (Long) t[0] < (Long) next[0])) next = t;
            }
            if (next == null) break;
            timers.remove(next);
            // max keeps the clock from moving back when a timer was due before the current time.
            now = Math.max(now, (Long) next[0]);
            ((Runnable) next[1]).run();
        }
        // The clock ends exactly at the requested time even when the last timer ran earlier.
        now = until;
    }

    private SerialAdQueue serialQueue(Consumer<BaseAd> loadUnit) {
        return new SerialAdQueue(new SerialAdQueue.TimerHooks() {
            public long now() {
                return now;
            }

            public void postDelayed(Runnable callback, long delayMs) {
                timers.add(new Object[]{now + delayMs, callback});
            }

            public void cancel(Runnable callback) {
                // Callbacks are compared by identity, so only the exact Runnable that was posted
                // is removed.
                timers.removeIf(t -> t[1] == callback);
            }

            public void loadUnit(BaseAd ad) {
                loadUnit.accept(ad);
            }
        });
    }

    @Test
    public void serialQueueLoadsOneTierAtATimeAndMovesOnAfterTheSoftTimeout() {
        // Marks each ad as loading and logs its unit, so a load starts but never finishes on its
        // own.
        SerialAdQueue queue = serialQueue(ad -> {
            ad.loading = true;
            log.add(ad.getAdUnit());
        });
        Unit a = new Unit("a", 0, false);
        a.setTimeoutSeconds(2);
        // The three units are given to the queue through cancelAd. The fallback unit is added
        // first, yet the log below shows it loading after both regular units.
        queue.cancelAd(new Unit("fallback", 0, true));
        queue.cancelAd(a);
        queue.cancelAd(new Unit("b", 0, false));
        queue.setPlacement("max");

        // a has a 2 s timeout, so at 1999 ms only a has started. At 2000 ms the queue moves on to
        // b, although a has not answered.
        advance(1999);
        assertEquals(Arrays.asList("a"), log);
        advance(1);
        assertEquals(Arrays.asList("a", "b"), log);
        // After 10 000 ms more, the fallback tier has started as well.
        advance(10_000);
        assertEquals(Arrays.asList("a", "b", "fallback"), log);

        // a's late answer still counts; a ready ad stops the next round
        a.loading = false;
        a.ready = true;
        queue.onAdLoaded(a);
        advance(60_000);
        // After a's late load, a is no longer in flight, and no further load is logged in the next
        // 60 s.
        assertFalse(queue.isInFlight(a));
        assertEquals(3, log.size());
    }

    @Test
    public void aUnitTheManagerRefusesCoolsDownInsteadOfReloadingAtOnce() {
        SerialAdQueue[] queue = new SerialAdQueue[1];
        // The load hook fails each unit synchronously, up to nine times, to check that a refused
        // unit is not reloaded at once.
        queue[0] = serialQueue(ad -> {
            log.add(ad.getAdUnit());
            // The size cap stops unbounded recursion if the queue did reload immediately.
            if (log.size() < 10) queue[0].onAdFailedToLoad(ad);
        });
        queue[0].cancelAd(new Unit("a", 0, false));
        queue[0].setPlacement("max");
        advance(500);
        // Within 500 ms, a is tried only once, so the cool-down after a refusal is longer than
        // that.
        assertEquals(Arrays.asList("a"), log);
    }

    @Test
    public void showRetriesTheNextBestAdWithoutRepeatsWithinFiveSeconds() {
        List<BaseAd> ads = new ArrayList<>();
        List<Runnable> posted = new ArrayList<>();
        // The host records each failure with its willRetry flag, returns the same ad list for
        // every type, and collects posted work for the test to run.
        AdShowManager shows = new AdShowManager(new AdShowManager.AdManagerHost() {
            public void onAdFailed(BaseAd ad, int errorCode, String error, boolean willRetry) {
                log.add("failed " + ad.getAdUnit() + " " + willRetry);
            }

            public void onAdShown(BaseAd ad) {}

            public void onAdClicked(BaseAd ad) {}

            public void onAdClosed(BaseAd ad) {}

            public void onAdCompleted(BaseAd ad, boolean success) {}

            public void onAdRequested(BaseAd ad) {}

            public List<BaseAd> findAds(AdType type) {
                return ads;
            }

            public long elapsedTime() {
                return now;
            }

            public void post(Runnable runnable) {
                posted.add(runnable);
            }
        });
        // The fallback unit has the highest revenue, 9, yet is tried last. Regular units go high
        // (3) before low (1).
        for (Unit unit : Arrays.asList(new Unit("low", 1, false), new Unit("high", 3, false),
                new Unit("backup", 9, true))) {
            unit.ready = true;
            ads.add(unit);
        }

        shows.tryShow(AdType.INTERSTITIAL, () -> {});
        while (!posted.isEmpty()) posted.remove(0).run();
        // Each failed show moves on to the next ad, and willRetry is false only on the last one.
        assertEquals(Arrays.asList("show high", "failed high true", "show low", "failed low true",
                "show backup", "failed backup false"), log);

        log.clear();
        shows.tryShow(AdType.INTERSTITIAL, () -> {});
        // The clock moves 5000 ms between tryShow and the posted work. The test expects high to be
        // shown once with willRetry false, so low and backup, which failed in the first round, are
        // not tried again.
        now += 5000;
        while (!posted.isEmpty()) posted.remove(0).run();
        assertEquals(Arrays.asList("show high", "failed high false"), log);
    }
}
