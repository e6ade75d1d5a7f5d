/*
 * Runs the app's ad startup and then serves the show, load, readiness and revenue requests that
 * come through AdController. setup stores the activity, tracker and logger and calls initAds.
 * initAds reads the "ads" remote config, picks an experiment block and builds one event reporter
 * per ad type. It then parses the interstitial cooldown rules and strategy group, and either stops
 * early through skipAdInit or starts each returned provider, directly or through a
 * BlastAlnoLixBridge scheduler. Providers report back through onResult, whose first call marks the
 * manager initialized; until then isReady, load, show and getAdRevenue return early. onDestroy
 * clears the shared state.
 */
package com.norvomex.ads;

import adapi.AdController;
import ads.AdService;
import adtype.AdType;

import adtracking.AdTracker;

import alnolix.AdFormat;
import alnolix.AlnoLixConfig;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

import common.AuthProvider;

import com.norvomex.alnolix.runtime.PreviousProcessExitGuard;
import com.norvomex.base.track.Tracker;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.AppPreferences;

import remoteconfig.ConfigManager;

public class AdManagerImpl implements AdController, RewardCallback, AuthProvider {
    private final static String TAG = "hoho";

    private boolean initialized = false;
    private Activity activity;
    private Tracker tracker;
    private AdService logger;

    private static final long ONE_DAY_MS = 24L * 60 * 60 * 1000L;

    /**
     * Two parallel arrays of equal length: entry i pairs a days-since-first-launch threshold with
     * an interstitial cooldown in seconds.
     */
    private static final class CooldownRules {
        private final long[] days;
        private final long[] cooldowns;

        private CooldownRules(long[] days, long[] cooldowns) {
            this.days = days;
            this.cooldowns = cooldowns;
        }
    }

    /**
     * SystemClock.elapsedRealtime() in ms when an interstitial was last closed, set by the
     * interstitial reporter's trackClosed; 0 means none yet, which turns the cooldown off.
     */
    private volatile long lastInterstitialShownAt;
    /**
     * Null when the experiment has no usable "inter_cd" block, in which case interstitials are
     * never held back by cooldown.
     */
    private volatile CooldownRules cooldownRules;
    private String adNetwork;
    /**
     * Only "new" (any case) selects the scheduler path; every other value, including the "origin"
     * default from resolveStrategyGroup, takes the legacy path.
     */
    private String strategyGroup = "legacy";
    /**
     * Previous-exit reason found by skipAdInit; it is added to the init and complete events even
     * when it did not block startup.
     */
    private String startupBlockReason;
    private BlastAlnoLixBridge scheduler;
    /**
     * Set only when a "max" initializer was created; trackEvent drops events while it is null.
     */
    private AdProvider maxPlatform = null;

    /**
     * Reporters are created in initAds before any step that can fail after config parsing, and are
     * null if initAds threw earlier.
     */
    private AdEventReporter rewardedSlot;
    private AdEventReporter interstitialSlot;
    private AdEventReporter bannerSlot;

    /**
     * Picks the rule with the largest day threshold not above the days since first launch; on
     * equal thresholds the later entry wins because of >=. Example: days [0,3,7], cd [30,60,120],
     * 5 days since launch → bestDay 3 → 60 s, so a close 45 s ago still blocks. If every threshold
     * is above the current day, cd stays 0 and nothing blocks.
     */
    private boolean isInterstitialCoolingDown() {
        CooldownRules rules = cooldownRules;
        if (rules == null || lastInterstitialShownAt == 0L) return false;
        long days = daysSinceFirstLaunch();
        long cd = 0L;
        long bestDay = -1L;
        for (int i = 0; i < rules.days.length; i++) {
            if (rules.days[i] <= days && rules.days[i] >= bestDay) {
                bestDay = rules.days[i];
                cd = rules.cooldowns[i];
            }
        }
        long elapsed = SystemClock.elapsedRealtime() - lastInterstitialShownAt;
        Log.d(TAG, "cooldown " + cd +  " elapsed " + elapsed / 1000L);
        // Cooldowns are stored in seconds and elapsed is in ms, hence the scaling.
        return elapsed < cd * 1000L;
    }

    private boolean isSchedulerGroup() {
        return "new".equalsIgnoreCase(strategyGroup);
    }

    /**
     * Returns true when platform startup must be skipped, either because the config forces ads off
     * or because a reported abnormal previous exit applies to the scheduler group. In that case it
     * finishes startup on its own: it logs both the init and complete events, marks the manager
     * initialized and calls onInited, so no provider callback is needed.
     */
    private boolean skipAdInit(AlnoLixConfig strategy) {
        // Cleared first so a reason from an earlier run cannot leak into this one's events.
        startupBlockReason = null;
        boolean socExpOff = strategy.isDebugEnabled();
        boolean hasStartupBlock = false;
        if (strategy.isAdaptiveEnabled()) {
            PreviousProcessExitGuard.ExitResult exitResult =
                    PreviousProcessExitGuard.checkAbnormalExit(activity, strategy.getWeakNetworkWindowMs());
            if (exitResult.isReported()) {
                startupBlockReason = exitResult.getReason();
                // The exit reason is always recorded, but it blocks startup only for the scheduler
                // group.
                hasStartupBlock = isSchedulerGroup();
            }
        }
        if (!hasStartupBlock && !socExpOff) {
            return false;
        }
        Log.w(TAG, "skip ad initialization, forceOff=" + socExpOff + ", reason=" + startupBlockReason);

        // "none" is reported as the network on all three reporters and in both events.
        adNetwork = "none";
        rewardedSlot.withAdFormat(adNetwork);
        interstitialSlot.withAdFormat(adNetwork);
        bannerSlot.withAdFormat(adNetwork);

        // An exit reason takes priority; "soc_exp_off" is used only when the config alone forced
        // ads off.
        String reason = startupBlockReason != null
                ? startupBlockReason
                : (socExpOff ? "soc_exp_off" : null);
        Map<String, Object> extra = new HashMap<>();
        extra.put("flow_seq", "01");
        extra.put("ad_network", adNetwork);
        extra.put("ad_strategy_group", strategyGroup);
        if (reason != null) {
            extra.put("startup_block_reason", reason);
        }
        logger.logEvent("sdk_ads_init", "common", "sdk", extra, false);
        // Set between the two events so later calls pass their initialized guards even though no
        // provider runs.
        initialized = true;
        Map<String, Object> complete = new HashMap<>();
        complete.put("flow_seq", "02");
        complete.put("ad_network", adNetwork);
        complete.put("ad_strategy_group", strategyGroup);
        if (reason != null) {
            complete.put("startup_block_reason", reason);
        }
        logger.logEvent("sdk_ads_complete", "common", "sdk", complete, false);
        logger.onInited();
        return true;
    }

    @Override
    public void trackEvent(String name, Map<String, Object> params) {
        if (maxPlatform != null) {
            maxPlatform.trackEvent2(name, params);
        }
    }

    @Override
    public boolean isReady(AdType adType) {
        if (!initialized) {
            Log.w(TAG, "AdManager not setup yet");
            return false;
        }
        // Delegates to AdManager only after the first onResult or a skipped startup has set
        // initialized.
        return AdManager.hasReadyAd(adType);
    }

    @Override
    public boolean canShowInterstitial() {
        return !isInterstitialCoolingDown();
    }

    @Override
    public void load(AdType adType) {
        if (!initialized) {
            Log.w(TAG, "AdManager not setup yet");
            return;
        }
        // In the scheduler group only banner requests are forwarded; other types are left to the
        // scheduler.
        if (isSchedulerGroup() && adType != AdType.BANNER) {
            Log.d(TAG, "scheduler group ignores manual loadAd " + adType);
            return;
        }
        // Passes a null provider name, unlike onResult, which passes the platform that finished.
        AdManager.closeAd(adType, null);
    }

    @Override
    public void setup(Activity activity, Tracker tracker, AdTracker config, AdService logger, boolean isDebug) {
        // Stored before initAds because it reads tracker, logger and activity.
        this.activity = activity;
        this.tracker = tracker;
        this.logger = logger;

        initAds(isDebug);

        if (isDebug) {
            UaEventDebugMenu.register();
        }
        Log.d(TAG, "AdManagerImpl setup end");
    }

    @Override
    public float getAdRevenue(AdType adType) {
        if (!initialized) {
            Log.w(TAG, "AdManager not setup yet");
            return 0;
        }

        // Returns 0 when not initialized or when AdManager has no ad for the type.
        BaseAd ad = AdManager.getBestAd(adType);
        if (ad != null) {
            return (float) ad.getRevenue();
        }
        return 0f;
    }


    @Override
    public void show(AdType adType, String scene, String placement, String logJsonStr) {
        if (!initialized) {
            Log.w(TAG, "AdManager not setup yet");
            return;
        }
        // Only interstitials are subject to the cooldown; other types go straight to the readiness
        // check.
        if (adType == AdType.INTERSTITIAL && isInterstitialCoolingDown()) {
            Log.d(TAG, "show interstitial ad blocked by cooldown");
            return;
        }

        // Any type other than INTERSTITIAL uses the rewarded reporter.
        AdEventReporter reporter = adType == AdType.INTERSTITIAL ? interstitialSlot : rewardedSlot;
        // Null when initAds failed before creating the reporters.
        if (reporter == null) return;
        // Counted before the readiness check, so shows that find no ready ad are included.
        reporter.recordShow();
        if (this.isReady(adType)) {
            // Placement info is set before showAd so the reporter's later callbacks can attach it.
            reporter.setPlacementInfo(scene, placement, logJsonStr);
            AdManager.showAd(adType);
        } else {
            reporter.trackShowNotReady(adType, placement);
        }
    }

    @Override
    public void showBanner(int refreshInterval, String scene, String placement, String logJsonStr) {
        // Does not check initialized; it needs only the banner reporter created in initAds.
        AdEventReporter slot = bannerSlot;
        if (slot == null) return;
        slot.setPlacementInfo(scene, placement, logJsonStr);
        AdManager.setRefreshInterval(refreshInterval);
    }

    /**
     * Runs once for each provider that finishes startup, and also from initAds with an empty
     * country code when a provider's init throws.
     */
    @Override
    public void onResult(String countryCode, String providerName) {
        // An empty code, as sent on failure paths, leaves any earlier country property in place.
        if (countryCode != null && !countryCode.isEmpty()) {
            tracker.setUserProperty("max_country_code", countryCode);
        }
        if (isSchedulerGroup()) {
            if (scheduler != null) {
                Log.d(TAG, "scheduler group platform initialized " + providerName + ", start scheduler");
                // The scheduler is told about each platform and start() is called again for every
                // provider that reports in.
                scheduler.onPlatformInitialized(providerName);
                scheduler.start();
            } else {
                // A scheduler-group callback with no scheduler falls back to the banner only.
                AdManager.closeAd(AdType.BANNER, providerName);
            }
        } else {
            Log.d(TAG, "legacy group initial load platform " + providerName);
            AdManager.logEvent(providerName);
            // The legacy group requests all three ad types from the platform that just finished.
            AdManager.closeAd(AdType.BANNER, providerName);
            AdManager.closeAd(AdType.INTERSTITIAL, providerName);
            AdManager.closeAd(AdType.REWARDED, providerName);
        }

        // callback second stage only once
        if (!initialized) {
            // Only the first provider to report in logs sdk_ads_complete and calls onInited; later
            // providers skip this block.
            initialized = true;
            Map<String, Object> extra = new HashMap<>();
            extra.put("flow_seq", "02");
            extra.put("ad_network", adNetwork);
            extra.put("ad_strategy_group", strategyGroup);
            if (startupBlockReason != null) {
                extra.put("startup_block_reason", startupBlockReason);
            }
            logger.logEvent("sdk_ads_complete", "common", "sdk", extra, false);
            logger.onInited();
        }
    }


    /**
     * An alnoLix object in the experiment replaces the top-level one as a whole, with no
     * merging. Keys missing from the chosen object keep the AlnoLixConfig defaults.
     */
    private AlnoLixConfig parseAlnoLix(JSONObject adConfig, JSONObject expConfig) {
        JSONObject raw = expConfig.optJSONObject("alnoLix");
        if (raw == null) {
            raw = adConfig.optJSONObject("alnoLix");
        }
        AlnoLixConfig defaults = new AlnoLixConfig();
        if (raw == null) {
            return defaults;
        }

        // Each value is read from the chosen JSON object, with the current AlnoLixConfig value as
        // fallback, so absent keys keep their defaults.
        defaults.setSessionTimeoutMs(raw.optLong("launchPeriodMs", defaults.getSessionTimeoutMs()));
        defaults.setRequestTimeoutMs(raw.optLong("foregroundTickIntervalMs", defaults.getRequestTimeoutMs()));
        defaults.setStallThresholdMs(raw.optLong("startupTickIntervalMs", defaults.getStallThresholdMs()));

        defaults.setBackgroundDelayMs(raw.optLong("noFillRetryDelayMs", defaults.getBackgroundDelayMs()));
        defaults.setLaunchPeriodMs(raw.optLong("networkRetryDelayMs", defaults.getLaunchPeriodMs()));
        defaults.setCooldownMs(raw.optLong("timeoutRetryDelayMs", defaults.getCooldownMs()));
        defaults.setRecentLagWindowMs(raw.optLong("otherRetryDelayMs", defaults.getRecentLagWindowMs()));
        defaults.setMaxSessionMs(raw.optLong("retryCooldownMs", defaults.getMaxSessionMs()));

        defaults.setMinIntervalMs(raw.optLong("criticalAvailableMemoryMb", defaults.getMinIntervalMs()));
        defaults.setShortDelayMs(raw.optLong("gateCheckIntervalMs", defaults.getShortDelayMs()));
        defaults.setIdleTimeoutMs(raw.optLong("gateMaxWaitMs", defaults.getIdleTimeoutMs()));
        defaults.setMinLagMs(raw.optLong("gateMaxMainLagMs", defaults.getMinLagMs()));

        defaults.setScheduleWindowMs(raw.optLong("bannerSevereStallCooldownMs", defaults.getScheduleWindowMs()));
        defaults.setMaxDailyShows(raw.optInt("bannerSevereStallThresholdCount", defaults.getMaxDailyShows()));
        defaults.setMaxParallelLoads(raw.optInt("maxBannerSevereStallOccurrences", defaults.getMaxParallelLoads()));

        defaults.setAdaptiveEnabled(raw.optBoolean("previousExitGuardEnabled", defaults.isAdaptiveEnabled()));
        defaults.setWeakNetworkWindowMs(raw.optLong("previousExitMaxAgeMs", defaults.getWeakNetworkWindowMs()));
        defaults.setDebugEnabled(raw.optBoolean("socExpOff", defaults.isDebugEnabled()));

        defaults.setMaxRetries(raw.optInt("maxRetryCount", defaults.getMaxRetries()));
        // An explicit keepReady boolean wins; otherwise the matching count key decides, > 0
        // meaning true. Rewarded and interstitial default to count 1 (true), banner to 0 (false);
        // e.g. only "bannerTargetReadyCount": 2 → banner true.
        defaults.setBoolFlag(AdFormat.REWARDED,
                raw.optBoolean("keepReadyRewarded", raw.optInt("rewardedTargetReadyCount", 1) > 0));
        defaults.setBoolFlag(AdFormat.INTERSTITIAL,
                raw.optBoolean("keepReadyInterstitial", raw.optInt("interstitialTargetReadyCount", 1) > 0));
        defaults.setBoolFlag(AdFormat.BANNER,
                raw.optBoolean("keepReadyBanner", raw.optInt("bannerTargetReadyCount", 0) > 0));
        return defaults;
    }

    @Override
    public void pauseAds(String providerName) {
        // The provider name is not used; pausing applies to AdManager as a whole.
        AdManager.pause();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "AdManager onDestroy");
        activity = null;
        tracker = null;
        logger = null;
        // Cleared so every request guard fails until setup runs again.
        initialized = false;
        cooldownRules = null;
        lastInterstitialShownAt = 0L;
        AdManager.resetAds();
        if (scheduler != null) {
            scheduler.stop();
            scheduler = null;
            // The listener is cleared only when a scheduler had been installed.
            AdManager.setListener(null);
        }
    }

    @Override
    public void onPause() {
        Log.d(TAG, "AdManager onPause");
    }

    @Override
    public void onResume() {
        Log.d(TAG, "AdManager onResume");
        AdManager.refresh();
    }

    /**
     * Resets the cooldown and the last close time before parsing, so a missing or invalid block
     * leaves interstitials unrestricted.
     */
    private void parseInterCooldown(JSONObject conf) {
        cooldownRules = null;
        lastInterstitialShownAt = 0L;
        if (conf == null) {
            return;
        }

        JSONArray days = conf.optJSONArray("days");
        JSONArray cds = conf.optJSONArray("cd");
        if (days == null || cds == null) {
            return;
        }

        // Pairs entries by index up to the shorter array. Example: days [0,5,9], cd [10,-1] →
        // length 2, entry 1 dropped for its negative cooldown → one rule (0 days, 10 s).
        long[] daysBuffer = new long[Math.min(days.length(), cds.length())];
        long[] cdsBuffer = new long[daysBuffer.length];
        int count = 0;
        for (int i = 0; i < daysBuffer.length; i++) {
            // Missing or non-numeric entries fall back to -1 and are dropped by the check below.
            long day = days.optLong(i, -1L);
            long cd = cds.optLong(i, -1L);
            if (day >= 0L && cd >= 0L) {
                daysBuffer[count] = day;
                cdsBuffer[count] = cd;
                count++;
            }
        }

        if (count == 0) {
            return;
        }

        // Trimmed to the valid count; entries keep config order, which isInterstitialCoolingDown
        // tolerates because it scans every rule.
        long[] sortDays = new long[count];
        long[] sortCd = new long[count];
        System.arraycopy(daysBuffer, 0, sortDays, 0, count);
        System.arraycopy(cdsBuffer, 0, sortCd, 0, count);
        cooldownRules = new CooldownRules(sortDays, sortCd);
    }

    private long daysSinceFirstLaunch() {
        // A missing or non-positive first-launch time, or a clock set before it, counts as day 0.
        long first = AppPreferences.instance.getLong("_sdk_first_time_", 0L);
        if (first <= 0L) {
            return 0L;
        }
        long diff = System.currentTimeMillis() - first;
        if (diff <= 0L) {
            return 0L;
        }
        // Whole days, rounded down: 36 hours after first launch gives 1.
        return diff / ONE_DAY_MS;
    }


    private void initAds(boolean isDebug) {
        try {
            // Read before experiment selection and reported as old_exp_name; the same key is read
            // again later for exp_name, picking up any value stored in between.
            String lastExp = AppPreferences.instance.getString("_last_exp_", "");

            String adConfigStr = ConfigManager.getInstance().getString("ads", "{}");
            JSONObject adConfig = new JSONObject(adConfigStr);
            boolean sampledUser;
            // The sampling decision is made once and stored, so a user keeps it across launches.
            if (AppPreferences.instance.contains("_sampled_user_")) {
                sampledUser = AppPreferences.instance.getBoolean("_sampled_user_", false);
            } else {
                double sampleRate = adConfig.optDouble("sample_rate", 1.0);
                // Math.random() is in [0,1), so the default rate 1.0 samples everyone, and 0.3
                // samples about 30 percent.
                sampledUser = sampleRate > Math.random();
                AppPreferences.instance.putBoolean("_sampled_user_", sampledUser);
            }
            if (isDebug) {
                // Debug builds always sample, without changing the stored value.
                sampledUser = true;
            }
            Log.d(TAG, "sampled user " + sampledUser);
            rewardedSlot = new AdEventReporter(AdType.REWARDED, logger, sampledUser);
            interstitialSlot = new AdEventReporter(AdType.INTERSTITIAL, logger, sampledUser) {
                @Override
                public void trackClosed(boolean isEarned, String isLockScreen, String appState, String placement, String revenue) {
                    // Recording the close time here is what drives the interstitial cooldown.
                    lastInterstitialShownAt = SystemClock.elapsedRealtime();
                    super.trackClosed(isEarned, isLockScreen, appState, placement, revenue);
                }
            };
            bannerSlot = new AdEventReporter(AdType.BANNER, logger, sampledUser);

            String bxId = ExperimentSelector.testBxId(isDebug);
            if (bxId.isEmpty()) {
                bxId = ExperimentSelector.selectBxId(adConfig);
            }

            final JSONObject expConfig;
            // An unknown experiment id falls back to "default"; if that key is also absent
            // getJSONObject throws and the outer catch ends startup.
            if (adConfig.has(bxId)) {
                expConfig = adConfig.getJSONObject(bxId);
            } else {
                expConfig = adConfig.getJSONObject("default");
                bxId = "default";
            }

            parseInterCooldown(expConfig.optJSONObject("inter_cd"));
            strategyGroup = resolveStrategyGroup(adConfig, expConfig);
            // The experiment's loadMode wins over the top-level one, default "parallel"; any other
            // value throws and aborts startup before any provider starts.
            String rawLoadMode = expConfig.optString("loadMode",
                    adConfig.optString("loadMode", "parallel"));
            if (!"parallel".equals(rawLoadMode)
                    && !"serial".equals(rawLoadMode)) {
                throw new IllegalArgumentException("Unsupported ads loadMode: " + rawLoadMode);
            }
            boolean serialLoading = "serial".equals(rawLoadMode);
            Log.d(TAG, "ad strategy group " + strategyGroup);
            AlnoLixConfig alnoLix = parseAlnoLix(adConfig, expConfig);

            // The previous id is saved under "_old_bx_id_" before "_bx_id_" is overwritten with
            // this run's id.
            final String oldBxId = AppPreferences.instance.getString("_bx_id_", "");

            tracker.setUserProperty("old_exp_name", lastExp);
            lastExp = AppPreferences.instance.getString("_last_exp_", "");
            tracker.setUserProperty("exp_name", lastExp);
            tracker.setUserProperty("old_bx", oldBxId != null ? oldBxId : "");
            AppPreferences.instance.putString("_old_bx_id_", oldBxId);
            AppPreferences.instance.putString("_bx_id_", bxId);
            tracker.setUserProperty("bx", bxId);
            tracker.setUserProperty("soc_raw", DeviceInfo.getSocModel());
            AdValueTracker.getInstance().attachTracker(tracker);
            UaEventManager.getInstance().setup(tracker);
            Log.d(TAG, "bxid " + bxId + " exp " + lastExp);
            // Runs after the user properties are set, so they are reported even when ads are
            // skipped.
            if (skipAdInit(alnoLix)) {
                return;
            }

            Set<String> providers = AdManager.initializeWithFlag(activity, expConfig, bannerSlot, interstitialSlot, rewardedSlot, serialLoading);
            if (isSchedulerGroup()) {
                Log.d(TAG, "init scheduler strategy bridge");
                scheduler = new BlastAlnoLixBridge(activity, logger, alnoLix, serialLoading);
                AdManager.setListener(scheduler);
            } else {
                Log.d(TAG, "use legacy ad strategy");
                scheduler = null;
                AdManager.setListener(null);
            }
            // The first match in this order names the network: admob, then yandex, max, tradplus,
            // otherwise "max". Example: providers {max, yandex} → "yandex".
            if (providers.contains("admob")) {
                adNetwork = "admob";
            } else if (providers.contains("yandex")) {
                adNetwork = "yandex";
            } else if (providers.contains("max")) {
                adNetwork = "max";
            } else if (providers.contains("tradplus")) {
                adNetwork = "tradplus";
            } else {
                adNetwork = "max";
            }

            // getJSONObject throws if "platforms" is absent, which the outer catch handles before
            // any provider starts.
            final JSONObject platformConfig = adConfig.getJSONObject("platforms");
            for (String provider : providers) {
                try {
                    AdProvider init = AdFactory.createInitializer(provider);
                    if ("max".equals(provider) && init != null) {
                        maxPlatform = init;
                    }
                    if (init == null) {
                        Log.w(TAG, "No initialization class found for platform: " + provider);
                        continue;
                    }
                    final JSONObject config;
                    // A provider without its own entry is initialized with a null config.
                    if (platformConfig.has(provider)) {
                        config = platformConfig.optJSONObject(provider);
                    } else {
                        config = null;
                    }
                    if (isSchedulerGroup() && scheduler != null) {
                        Log.d(TAG, "schedule platform init via Gate: " + provider);
                        // In the scheduler group the bridge decides when to run the provider's
                        // initialize2, passing this object as the callback.
                        scheduler.initPlatform(activity, provider, config, isDebug, init, this);
                    } else {
                        init.initialize2(activity, config, isDebug, this);
                        Log.d(TAG, "Successfully initialized platform " + provider + " with " + init.getClass() + ", debug " + isDebug);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Completed as BlastAlnoLixBridge completes a failed init, so the start goes on.
                    onResult("", provider);
                }
            }
            // Set after the provider loop, so callbacks that arrive during it see the network
            // chosen above.
            rewardedSlot.withAdFormat(adNetwork);
            interstitialSlot.withAdFormat(adNetwork);
            bannerSlot.withAdFormat(adNetwork);
            Map<String, Object> params1 = new HashMap<>();
            params1.put("flow_seq", "01");
            params1.put("ad_network", adNetwork);
            params1.put("ad_strategy_group", strategyGroup);
            if (startupBlockReason != null) {
                params1.put("startup_block_reason", startupBlockReason);
            }
            // A provider that throws calls onResult inside the loop, so its flow_seq 02 event can
            // be logged before this 01 event.
            logger.logEvent("sdk_ads_init", "common", "sdk", params1, false);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure ends startup here; initialized remains false unless skipAdInit or a
            // provider callback already set it.
            Log.e(TAG, "AdManagerImpl setup with error: " + e.getLocalizedMessage());
        }
    }

    private String resolveStrategyGroup(JSONObject adConfig, JSONObject expConfig) {
        return expConfig.optString("strategy", adConfig.optString("strategy", "origin"));
    }
}
