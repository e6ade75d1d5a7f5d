/*
 * Decides whether an ad may start loading, hands the request to a registry or serial queue when
 * one is attached, and otherwise calls the subclass's startLoad itself. Failures feed an
 * exponential retry delay and a no-fill counter; once the counter reaches maxNofillCount, loading
 * is blocked for blockDuration minutes. configure must run first, because it sets the limits,
 * platform and refresh interval that the load checks read. run lets the object be posted as a task
 * that re-enters load on the UI thread, and destroy clears the listeners and flags.
 */
package com.norvomex.ads;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import adtype.AdType;

import org.json.JSONObject;

public abstract class BaseAd implements Runnable{

    protected boolean disableAutoRetry;
    protected int maxNofillCount;
    protected int blockDuration;
    /**
     * The default of zero fails the refresh test in load and tryStartLoad, so such an ad starts
     * only when isLoadable reports false.
     */
    private int refreshSeconds;
    /**
     * Taken from elapsedRealtime, a monotonic boot-relative clock, unlike lastFailTime, which is
     * wall-clock time.
     */
    private long loadStartTime;
    protected String amazonSlotId;


    protected boolean loading = false;
    protected boolean showing = false;
    protected boolean fallback = false;

    public boolean isFallback() {
        return fallback;
    }

    public boolean isDisableAutoRetry() {
        return disableAutoRetry;
    }


    boolean readyToUse = false;
    boolean inUse;

    AdSlotManager registry;
    SerialAdQueue serialLoader;

    /**
     * Since && binds tighter than ||, the start test reads: not loading, not showing, and either
     * (no serial queue and a non-zero refresh interval) or not yet loadable.
     */
    public void load(LoadListener listener) {
        if (registry != null) {
            // 有 registry 时加载统一交给它处理
            registry.postClicked(this);
        } else if (serialLoader != null && !serialLoader.isInFlight(this)) {
            // 串行加载模式：非 in-flight 时交给 loader 调度
            serialLoader.scheduleRun();
        } else {
            // The listener is stored even when the load is refused, so a later run() reuses it.
            loadListener = listener;
            if (!loading && !showing && (serialLoader == null && refreshSeconds != 0 || !isLoadable())) {
                if (!isBlockedByNofill()) {
                    // loading is set before startLoad, so anything that checks the ad during
                    // startLoad sees it as busy.
                    loading = true;
                    loadStartTime = SystemClock.elapsedRealtime();

                    if (listener != null)
                        listener.onLoadStarted(this);

                    startLoad();
                } else {
                    if (listener != null)
                        listener.onLoadFailed(this, -1, "blocked by nofill limit");
                }
            } else {
                // 未开始加载且当前不在加载中时，通知 loader 本次加载被拒
                if (serialLoader != null && !loading)
                    serialLoader.onAdFailedToLoad(this);
            }
        }
    }

    public void onLoadFailed(int responseCode, String adNetErrorMsg) {
        // Computed from the count before it is incremented and capped at 2^5: failures 0 gives 1,
        // 3 gives 8, and 7 gives 32.
        retryDelay = (int)Math.pow(2, Math.min(failures, 5));
        failures += 1;
        // Only failures that the subclass counts as no-fill advance nofillCount.
        boolean inc = handleFailure(responseCode, adNetErrorMsg);
        if (inc)
        {
            // Once the limit is reached, each further counted failure moves lastFailTime forward
            // and so restarts the block window.
            if (++nofillCount >= maxNofillCount) {
                lastFailTime = System.currentTimeMillis();
            }

        }
    }

    public void resetStats() {
        nofillCount = 0;
        lastFailTime = 0;
        failures = 0;
        // A fresh object starts with retryDelay 0, but a reset sets it to 1.
        retryDelay = 1;
    }

    public void onBidReceived(String domain, float cpm) {

    }

    public void setTimeoutSeconds(int seconds) {
        timeoutSeconds = seconds;
    }

    /**
     * Unlike load, this never delegates, refuses while destroying, ignores whether a serial queue
     * is attached, and reports a refusal only by returning false.
     */
    public boolean tryStartLoad(LoadListener listener) {
        if (!destroying && !loading && !showing && !isBlockedByNofill() && (refreshSeconds != 0 || !isLoadable())) {
            loadListener = listener;
            loading = true;
            loadStartTime = SystemClock.elapsedRealtime();
            if (listener != null)
                listener.onLoadStarted(this);
            startLoad();
            return true;
        }
        return false;
    }

    public void onPreload() {

    }

    public abstract void startLoad();

    public boolean isLoadable() {
        return true;
    }

    public abstract boolean handleFailure(int responseCode, String adNetErrorMsg);

    protected double revenue = 0;
    protected String currency = "USD";
    public interface LoadListener {
        void onLoadStarted(BaseAd ad);
        void onLoadSuccess(BaseAd ad);
        void onLoadFailed(BaseAd ad, int responseCode, String adNetErrorMsg);
    }

    public interface ShowListener {
        void onShown(BaseAd ad);
        void onHidden(BaseAd ad, boolean longShow);
        void onFailed(BaseAd ad, int responseCode, String adNetErrorMsg);
        void onClicked(BaseAd ad);
    }

    /**
     * Not a pure query: once the window has passed, it clears nofillCount, lastFailTime and
     * failures (but not retryDelay) and reports the ad as unblocked.
     */
    public boolean isBlockedByNofill() {

        if (nofillCount >= maxNofillCount) {
            // blockDuration is in minutes, so the default 3 gives 180000 ms. When lastFailTime is
            // 0 the interval covers the whole epoch time, so the block lifts at once.
            long duration = blockDuration * 60000L;

            final long interval = System.currentTimeMillis() - lastFailTime;
            if (interval > duration) {
                nofillCount = 0;
                lastFailTime = 0;
                failures = 0;
            } else {
                return true;
            }
        }
        return false;
    }


    boolean destroying = false;
    public interface ReadyListener {
        void onRevenueTracked(BaseAd ad);
    }

    public void preload() { onPreload(); }
    public final void destroy() {
        // Stays true afterwards, so tryStartLoad refuses from then on.
        destroying = true;
        try {
            preload();
        } finally {
            // 即使 preload 抛异常，也确保状态归零
            loadListener = null;
            showListener = null;
            readyListener = null;
            loading = false;
            showing = false;
            scheduled = false;
            readyToUse = false;
        }
    }


    protected AdType adNetwork;

    protected String adUnit;
    public boolean scheduled = false;
    protected int failures = 0;
    long lastShownTime;
    protected String platform;
    protected int nofillCount = 0;
    protected long lastFailTime = 0;
    protected int retryDelay = 0;
    protected String placement = null;
    protected ReadyListener readyListener;
    protected LoadListener loadListener;
    protected ShowListener showListener;
    protected Activity activity;
    protected int timeoutSeconds = 10;

    public void configure(AdType adType, JSONObject json, ReadyListener readyListener, Activity activity) {
        this.activity = activity;
        this.readyListener = readyListener;
        try {
            adNetwork = adType;

            adUnit = json.optString("adUnit");
            // getString throws when platform is missing; the catch then leaves every later field
            // unset, so on a fresh object maxNofillCount stays 0.
            platform = json.getString("platform");

            // The serial clause applies only if serialLoader was attached before configure runs.
            disableAutoRetry = json.optBoolean("disableAutoRetry", false) ||
                (serialLoader != null && "max".equals(platform));
            maxNofillCount = json.optInt("maxNofillCount", 5);
            blockDuration = json.optInt("blockDuration", 3);
            amazonSlotId = json.optString("amazonSlotId", null);
            refreshSeconds = json.optInt("refreshSeconds", 0);
            fallback = json.optBoolean("fallback", false);
            timeoutSeconds = json.optInt("timeoutSeconds", 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public abstract void show(ShowListener listener);

    public View getView() {
        return null;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public AdType getAdNetwork() {
        return adNetwork;
    }

    public String getAmazonSlotId() {
        return amazonSlotId;
    }

    public int getBlockDuration() {
        return blockDuration;
    }

    public long getLastFailTime() {
        return lastFailTime;
    }

    public String getCurrency() {
        return currency;
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public int getFailures() {
        return failures;
    }

    public long getLoadStartTime() {
        return loadStartTime;
    }

    public int getMaxNofillCount() {
        return maxNofillCount;
    }

    protected String mediation = "max";

    public String getMediation() {
        return mediation;
    }

    public int getNofillCount() {
        return nofillCount;
    }

    public String getPlatform() {
        return platform;
    }

    public double getRevenue() {
        return revenue;
    }

    @Override
    public void run() {
        // Cleared first so the task can be scheduled again.
        scheduled = false;
        if (registry != null)
            registry.tryLoad(this);
        else {
            // This path needs activity, which configure sets, and reuses the last stored listener.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseAd.this.load(loadListener);
                }
            });
        }
    }

    public int getRefreshSeconds() {
        return refreshSeconds;
    }

    public String getPlacement() {
        return placement;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }
}
