/*
 * Keeps a persistent running total of ad revenue and per-rule firing state, and turns configured
 * rules into analytics events sent through an injected Tracker. setup must run first: it restores
 * the total, the first-start time and the rule state from preferences, adopts the cached config or
 * else the bundled asset, re-evaluates the rules, then fetches a remote config on a background
 * single-thread executor. Each revenue report adds to the total and runs evaluateRule on every
 * rule, which checks thresholds, frequency state and filters before sending. A config is adopted
 * only when its version is strictly higher, and adoption drops state for events no longer in the
 * rules.
 */
package com.norvomex.ads;

import android.text.TextUtils;
import android.util.Log;

import com.norvomex.base.test.data.LogLevel;
import com.norvomex.base.test.TrackerManager;
import com.norvomex.base.track.AnalyticsChannel;
import com.norvomex.base.track.Tracker;
import com.norvomex.base.util.AppUtil;
import com.norvomex.remote.RemoteDataParser;
import com.norvomex.remote.RemoteDataTask;

import core.AppContext;
import prefs.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * UA 事件引擎：读取 JSON 配置（缓存 / assets / 远程），按累计广告收益 ltv、存活天数等条件触发事件，
 * 并通过 {@link com.norvomex.base.track.Tracker} 分发到各统计渠道（params 含 ad_ltv/value/currency/living_days）。
 */
public class UaEventManager {

    static final String LOG_TAG = "UaEvent";

    /**
     * volatile is needed by the double-checked locking in getInstance so that other threads never
     * see a partly built instance.
     */
    private static volatile UaEventManager instance;

    /**
     * Preference keys: the state JSON of per-rule records, the last adopted remote config as plain
     * JSON, and the running revenue total.
     */
    private static final String STATE_KEY    = "ua_event_state";
    private static final String CACHE_KEY    = "ua_event_cache";
    private static final String TOTAL_LTV_KEY = "ua_event_total_ltv";

    /** assets/ 下内置配置文件名 */
    private static final String ASSET_FILE = "ua_event.json";

    /** 远程配置接口地址，留空则不拉取 */
    private static final String CONFIG_URL = "https://gameconfig.example/api/external/v1/distribution/ua-event";

    /**
     * Set once in setup and never cleared; addRevenue drops all revenue until then.
     */
    private boolean   initialized  = false;
    private double    totalLtv     = 0;
    /**
     * Epoch milliseconds; 0 means unknown, and currentLivingDay then returns only dayOffset.
     */
    private long      firstStartTime = 0L;
    private List<AdEventRule> rules   = new ArrayList<>();
    /**
     * Starts at -1 and loadConfig reads a missing version as -1, so a config without a version of
     * at least 0 is never adopted.
     */
    private long      configVersion  = -1L;
    /**
     * Held only in memory: setDayOffset does not persist it, so it is 0 again after a restart.
     */
    private int       dayOffset      = 0;    // livingDay 偏移量
    /**
     * Maps event name to a record {"o": once fired, "d": last day fired, "b": revenue baseline for
     * delta rules}.
     */
    private JSONObject state         = new JSONObject();
    /**
     * May stay null if setup got a null tracker; sendEvent then sends nothing.
     */
    private Tracker   sink;

    /**
     * The remote fetch runs here; loadConfig is synchronized, so adopting a remote config cannot
     * interleave with the other synchronized methods.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private UaEventManager() {}

    public static UaEventManager getInstance() {
        if (instance == null) {
            synchronized (UaEventManager.class) {
                if (instance == null) {
                    instance = new UaEventManager();
                }
            }
        }
        return instance;
    }

    // ────────────────────────────────────────────
    //  公开 API
    // ────────────────────────────────────────────

    /**
     * 初始化引擎并注入 {@code Tracker}；已初始化时直接返回。
     */
    public synchronized void setup(Tracker tracker) {
        if (initialized) {
            return;
        }
        // Set before the config loads, so a remote config adopted later re-evaluates rules; cache
        // and asset loads do not, which is why setup calls reevaluateAll itself.
        initialized = true;
        sink = tracker;

        totalLtv = AppPreferences.store.getDouble(TOTAL_LTV_KEY, 0.0);
        firstStartTime = AppPreferences.store.getLong("_first_start_timestamp", 0L);
        // 未记录首次启动时间时，改用 AppUtil 提供的时间
        if (firstStartTime <= 0L) {
            // Any failure leaves firstStartTime at 0, which makes the living day equal to
            // dayOffset.
            try { firstStartTime = AppUtil.getFirstInstallTime(); } catch (Exception ignored) {}
        }
        // State must load before the config, because loadConfig prunes and saves state; reversed,
        // the loaded state would overwrite the pruned one.
        loadState();

        String savedConfig = AppPreferences.store.getString(CACHE_KEY, "");
        // The cache holds the plain JSON written by fetchRemote, so it is not decrypted; the asset
        // goes through pickValidConfig, which may return null and make loadConfig fail.
        if (!loadConfig(savedConfig, "cache")) {
            String assetJson = readAsset(ASSET_FILE);
            if (!TextUtils.isEmpty(assetJson)) {
                loadConfig(pickValidConfig(assetJson), "asset");
            }
        }

        if (!rules.isEmpty()) {
            // Runs with zero revenue and no ad format, so only rules whose thresholds are already
            // met fire, for example ltv or day based rules on a new living day.
            reevaluateAll();
        }

        // The request carries the configVersion adopted so far, or -1 if neither cache nor asset
        // was adopted.
        fetchRemoteConfig();
    }

    /** 模拟一次广告收益：累加并评估规则，事件带 mock 标记并输出调试日志 */
    public synchronized void addRevenue(double rev, String adFormat) {
        // The mock path marks events with mock=true and logs both failures and triggered events.
        addRevenue(rev, adFormat, true);
    }

    /** 上报广告收益，自动累加并触发规则评估 */
    public synchronized void onAdRevenue(double rev, String adFormat) {
        addRevenue(rev, adFormat, false);
    }

    /**
     * Rules and configVersion are kept; only the total, per-rule records and offset are cleared,
     * and the empty state is saved.
     */
    public synchronized void reset() {
        totalLtv = 0;
        state    = new JSONObject();
        dayOffset = 0;
        AppPreferences.store.putDouble(TOTAL_LTV_KEY, 0.0);
        saveState();
        log("已重置 total / 规则状态 / 天数偏移", LogLevel.WARNING);
    }

    public synchronized void setDayOffset(int days) {
        // No rule is re-evaluated here; the new day only takes effect on the next revenue report.
        dayOffset = days;
        log("livingDay 偏移=" + days + "，当前 day=" + currentLivingDay(), LogLevel.WARNING);
    }

    public synchronized String snapshot() {
        try {
            JSONObject o = new JSONObject();
            o.put("inited"       , initialized);
            o.put("configVersion", configVersion);
            o.put("ruleCount"    , rules.size());
            o.put("ltv"          , totalLtv);
            o.put("livingDay"    , currentLivingDay());
            o.put("dayOffset"    , dayOffset);
            o.put("country"      , AppUtil.getCountryCode());
            o.put("mediaSource"  , mediaSource());
            o.put("state"        , state);
            // Indented by 2; any JSON error returns an error string instead of throwing.
            return o.toString(2);
        } catch (Exception e) {
            return "snapshot error: " + e.getMessage();
        }
    }

    // ────────────────────────────────────────────
    //  核心逻辑
    // ────────────────────────────────────────────

    private void addRevenue(double rev, String adFormat, boolean isSim) {
        if (!initialized) {
            // Real reports before setup are dropped without a log; only the mock path reports the
            // failure.
            if (isSim) {
                log("模拟失败：引擎未初始化（广告还没 setup）", LogLevel.ERROR);
            }
            return;
        }

        // Negative revenue is ignored, while zero still adds nothing and runs every rule.
        if (rev < 0) {
            return;
        }

        totalLtv += rev;
        // The total is stored before evaluation so thresholds and params see the new value.
        AppPreferences.store.putDouble(TOTAL_LTV_KEY, totalLtv);

        for (AdEventRule rule : rules) {
            String selectedAdFormat = adFormat;
            try {
                // useRevPriceTiming is true only here, so rules with sendMode "price" fire on a
                // real revenue report and never in reevaluateAll. A throwing rule is logged and
                // the remaining rules still run.
                evaluateRule(rule, rev, selectedAdFormat, true, isSim);
            } catch (Exception e) {
                Log.e(LOG_TAG, "report failed: " + rule.eventName, e);
            }
        }
    }

    /** 仅采纳版本号大于当前版本的配置；解析失败返回 false */
    private synchronized boolean loadConfig(String json, String source) {
        if (TextUtils.isEmpty(json)) return false;
        try {
            JSONObject root = parseJson(json);
            if (root == null) {
                Log.w(LOG_TAG, "config invalid json, source=" + source);
                log("配置非合法 JSON " + source, LogLevel.WARNING);
                return false;
            }
            // Rules are parsed before the version check, so a config whose rules fail to parse is
            // rejected whatever its version.
            List<AdEventRule> newRules = AdEventRule.parseRules(root);
            long version = root.optLong("version", -1);
            // Strictly newer only: the same version sent again by the remote endpoint is skipped.
            if (version <= configVersion) {
                Log.i(LOG_TAG, "config version not newer, skip. source=" + source
                        + " version=" + version + " current=" + configVersion);
                return false;
            }
            rules          = newRules;
            configVersion  = version;
            // Records of events absent from the new rules are removed, so a renamed event starts
            // with fresh state.
            pruneState();
            Log.i(LOG_TAG, "config adopted. source=" + source
                    + " version=" + version + " rules=" + rules.size());
            log("配置采纳 " + source + " v" + version + "，规则数 " + rules.size(), LogLevel.NORMAL);
            if (initialized && source.equals("remote")) {
                reevaluateAll();
            }
            return true;
        } catch (Exception e) {
            Log.e(LOG_TAG, "config rejected, source=" + source + ": " + e.getMessage());
            log("配置被拒 " + source, LogLevel.WARNING, String.valueOf(e.getMessage()));
            return false;
        }
    }

    /**
     * Example with total 3.2, rule baseline 2.0 and revenue 0.5: "ltv" gives 3.2, "delta" gives
     * 1.2, and any other mode, "price" included, gives 0.5.
     */
    private double pickValue(AdEventRule rule, double delta, double rev) {
        if ("ltv".equals(rule.sendMode)) {
            return totalLtv;
        }
        if ("delta".equals(rule.sendMode)) {
            return delta;
        }
        return rev;
    }

    private boolean hasAppsFlyerTarget(AdEventRule rule) {
        for (AnalyticsChannel channel : rule.targets) {
            if (channel == AnalyticsChannel.APPSFLYER) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按规则的 targets 分两路发送：非 AppsFlyer 渠道一次，AppsFlyer 单独一次并附带 af_revenue / af_currency。
     */
    private void sendEvent(AdEventRule rule, double delta, double rev,
            int livingDay, Double usedThr, boolean isSim) {
        // sink is read once so both dispatches use the same tracker.
        Tracker tr = sink;
        if (tr == null) {
            return;
        }
        double value = pickValue(rule, delta, rev);
        ArrayList<AnalyticsChannel> nonAf = new ArrayList<>();
        boolean afTarget = false;
        for (AnalyticsChannel ch : rule.targets) {
            if (ch == AnalyticsChannel.APPSFLYER) {
                afTarget = true;
            } else {
                nonAf.add(ch);
            }
        }
        // With no targets at all, neither dispatch happens.
        if (!nonAf.isEmpty()) {
            Map<String, Object> p = buildParams(value, livingDay, usedThr);
            if (isSim) {
                p.put("mock", true);
            }
            tr.dispatch(rule.eventName, "common", "sdk", p, nonAf);
        }
        if (afTarget) {
            Map<String, Object> pAf = buildParams(value, livingDay, usedThr);
            if (isSim) {
                pAf.put("mock", true);
            }
            // af_revenue repeats the chosen value; the currency is fixed to USD as in buildParams.
            pAf.put("af_revenue", value);
            pAf.put("af_currency", "USD");
            ArrayList<AnalyticsChannel> onlyAf = new ArrayList<>();
            onlyAf.add(AnalyticsChannel.APPSFLYER);
            tr.dispatch(rule.eventName, "common", "sdk", pAf, onlyAf);
        }
    }

    /** 组装事件 params；真实发送与模拟日志共用。 */
    private Map<String, Object> buildParams(double value, int livingDay, Double usedThr) {
        Map<String, Object> p = new HashMap<>();
        // ad_ltv is always the current total, whatever the rule's sendMode chooses for value.
        p.put("ad_ltv", totalLtv);
        p.put("value", value);
        p.put("currency", "USD");
        p.put("living_days", livingDay);
        if (usedThr != null) {
            p.put("living_days_threshold", usedThr);
        }
        return p;
    }

    /**
     * 评估 rule：条件满足时更新状态并按 times 发送事件。<p>
     * {@code isSim==true} 时事件带 mock=true，并另打一行带完整 extra 的 log。
     */
    private void evaluateRule(AdEventRule rule, double rev, String adFormat,
            boolean useRevPriceTiming, boolean isSim) {
        // Every threshold must pass; the first missing threshold or failed comparison exits before
        // any state changes. An empty thresholds array passes.
        AdEventRule.Threshold[] ths = rule.thresholds;
        int day = currentLivingDay();

        // Gain since this rule's baseline; the baseline starts at 0.0 and is moved to the current
        // total each time a delta rule passes its gates.
        double rb = totalLtv - getSavedLtv(rule);
        Double usedThr = null;

        for (AdEventRule.Threshold t : ths) {
            Double thr = getThreshold(t, day);
            // No threshold for today, for example a per-day object without today's key, stops the
            // rule for now.
            if (thr == null) return;
            double v = pickValueFor(t.data, rb, rev);
            if (!compareThreshold(t.op, v, thr)) return;
            // living_days_threshold is reported only for ltv thresholds whose base value is a
            // per-day object. The check is made on t.values, not on any country override.
            if ("ltv".equals(t.data) && t.values instanceof JSONObject) {
                // Only the last matching ltv threshold's value is reported.
                usedThr = thr;
            }
        }

        if ("once".equals(rule.frequency) && isOnceDone(rule))       return;
        // Frequencies other than "once" and "daily" have no gate, so such rules fire on every
        // evaluation whose thresholds pass.
        if ("daily".equals(rule.frequency) && getSavedDay(rule) == day) return;

        if ("price".equals(rule.sendMode) && !useRevPriceTiming) {
            return;
        }

        // State is written and saved before the filters run, so a filtered event still uses up its
        // once or daily turn and moves the delta baseline.
        if ("once".equals(rule.frequency)) {
            saveOnceRecord(rule, true);
        }
        if ("daily".equals(rule.frequency)) {
            saveDayRecord(rule, day);
        }
        if (rule.usesDelta()) {
            saveLtvRecord(rule, totalLtv);
        }
        saveState();

        String block = checkFilters(rule, adFormat, day);
        if (block != null) {
            if (isSim) {
                log(rule.eventName + " " + block + "（状态已消耗，不补发）", LogLevel.WARNING, block);
            }
            return;
        }

        // A count of 0 or less sends nothing, although the state was already consumed above.
        int times = resolveTimes(rule, day);
        if (times <= 0) {
            return;
        }
        // Each repetition sends the same params; there is no per-repetition index.
        for (int i = 0; i < times; i++) {
            sendEvent(rule, rb, rev, day, usedThr, isSim);
        }
        Log.i(LOG_TAG, "sent " + times + " x " + rule.eventName + " (" + rule.sendMode + ")");
        if (isSim) {
            // The mock log rebuilds the params and mirrors af_revenue whenever any target is the
            // APPSFLYER channel; logging errors are swallowed.
            try {
                double value = pickValue(rule, rb, rev);
                Map<String, Object> p = buildParams(value, day, usedThr);
                if (hasAppsFlyerTarget(rule)) {
                    p.put("af_revenue", p.get("value"));
                    p.put("af_currency", "USD");
                }
                p.put("mock", true);
                p.put("_event", rule.eventName);
                p.put("_send", rule.sendMode);
                p.put("_delta", rb);
                p.put("_times", times);
                log("触发 " + rule.eventName, LogLevel.NORMAL, new JSONObject(p).toString());
            } catch (Exception ignored) {}
        }
    }

    // ────────────────────────────────────────────
    //  规则判定
    // ────────────────────────────────────────────

    /** 取阈值：优先按国家覆盖；阈值为对象时按 livingDay 取值，无对应天数返回 null */
    private Double getThreshold(AdEventRule.Threshold t, int day) {
        // The first override key equal to the country code, ignoring case, replaces the base
        // values.
        Object value = t.values;
        if (t.overrides != null) {
            String country = AppUtil.getCountryCode();
            Iterator<String> it = t.overrides.keys();
            String matched = null;
            while (it.hasNext()) {
                String k = it.next();
                if (k.equalsIgnoreCase(country)) {
                    matched = k;
                    break;
                }
            }
            if (matched != null) {
                value = t.overrides.opt(matched);
            }
        }
        // Per-day lookup by decimal string: with {"0":0.1,"3":0.5}, day 3 gives 0.5 and day 2
        // gives null. A non-numeric entry gives NaN, which fails both comparisons, so the rule
        // does not fire.
        if (value instanceof JSONObject) {
            JSONObject byDay = (JSONObject) value;
            String key = String.valueOf(day);
            if (!byDay.has(key)) return null;
            return byDay.optDouble(key, Double.NaN);
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        // Any other type, including a string number, counts as no threshold.
        return null;
    }

    /**
     * Same mapping as pickValue, but keyed by the threshold's data field instead of the rule's
     * sendMode.
     */
    private double pickValueFor(String send, double rb, double rev) {
        if ("ltv".equals(send)) {
            return totalLtv;
        }
        if ("delta".equals(send)) {
            return rb;
        }
        return rev;
    }

    private boolean compareThreshold(String send, double value, double thr) {
        // Only ">=" is inclusive; every other op, null included, is strict. Total 1.0 against
        // threshold 1.0 passes only with ">=".
        return ">=".equals(send) ? value >= thr : value > thr;
    }

    private int resolveTimes(AdEventRule rule, int day) {
        // timesValues maps numeric keys to counts; the highest key that the reference passes wins.
        // With {"1":1,"5":2,"10":3}, ltv 6 and ">=", keys 1 and 5 hit and 2 events are sent.
        if (!rule.timesIsObject) return rule.timesCount;
        double ref   = "day".equals(rule.timesData) ? day : totalLtv;
        int    times = 0;
        double bests = Double.NEGATIVE_INFINITY;
        java.util.Iterator<String> it = rule.timesValues.keys();
        while (it.hasNext()) {
            String k = it.next();
            double threshold;
            // Non-numeric keys are skipped; if no key hits, the result is 0.
            try { threshold = Double.parseDouble(k); } catch (Exception ignored) { continue; }
            boolean hit = ">=".equals(rule.timesOp) ? ref >= threshold : ref > threshold;
            // With equal numeric keys such as "5" and "5.0", the one iterated last wins.
            if (hit && threshold >= bests) {
                bests = threshold;
                times = (int)rule.timesValues.optDouble(k, 0);
            }
        }
        return times;
    }

    private String mediaSource() {
        // Empty string when no media source has been stored.
        return AppPreferences.store.getString("_af_media_source_", "");
    }

    /**
     * 返回 block 原因；null 表示放行。
     */
    private String checkFilters(AdEventRule rule, String adFormat, int day) {
        AdEventRule.Limit f = rule.limit;
        // Checks run in the order country, media source, day, ad format, and the first failing
        // reason is returned.
        if (f == null) return null;

        if (f.includeCountries != null || f.excludeCountries != null) {
            // The code is upper-cased before lookup, so include and exclude lists only match
            // upper-case entries.
            String cc = AppUtil.getCountryCode().toUpperCase();
            if (f.includeCountries != null && !f.includeCountries.contains(cc)) {
                return "country not in include: " + cc;
            }
            if (f.excludeCountries != null && f.excludeCountries.contains(cc)) {
                return "country in exclude: " + cc;
            }
        }
        if (f.mediaSources != null) {
            String ms = mediaSource();
            // An unknown media source is the empty string and is blocked unless the list contains
            // "".
            if (!f.mediaSources.contains(ms)) return "media_source: " + ms;
        }
        // dayTo of -1 means no upper bound. dayFrom applies only when it is above 0 or when dayTo
        // is set.
        if (f.dayTo != -1 || f.dayFrom > 0) {
            if (day < f.dayFrom) return "day " + day + " < " + f.dayFrom;
            if (f.dayTo != -1 && day > f.dayTo) return "day " + day + " > " + f.dayTo;
        }
        if (f.adFormats != null && !f.adFormats.isEmpty()) {
            // reevaluateAll passes a null adFormat, so a rule with a non-empty format list is
            // blocked on that path.
            if (TextUtils.isEmpty(adFormat) || !f.adFormats.contains(adFormat)) {
                return "ad_format: " + adFormat;
            }
        }
        return null;
    }

    // ────────────────────────────────────────────
    //  livingDay
    // ────────────────────────────────────────────

    private int currentLivingDay() {
        int realDay = 0;
        if (firstStartTime > 0) {
            // Days are whole UTC epoch days, so a first start at 23:00 UTC and a check at 01:00
            // UTC the next day give day 1; the install day is day 0.
            long today  = System.currentTimeMillis() / 86400000L;
            long first  = firstStartTime / 86400000L;
            realDay     = (int)(today - first);
        }
        return realDay + dayOffset;
    }

    // ────────────────────────────────────────────
    //  状态读写
    // ────────────────────────────────────────────

    /** 读写入口：不存在则就地建一份默认值 */
    private JSONObject getRecord(AdEventRule rule) {
        // Reads create the record too, with defaults o=false, d=-1, b=0.0; it reaches preferences
        // only at the next saveState.
        JSONObject r = state.optJSONObject(rule.eventName);
        if (r == null) {
            r = new JSONObject();
            try { r.put("o", false); r.put("d", -1); r.put("b", 0.0); } catch (Exception ignored) {}
            try {
                state.put(rule.eventName, r);
            } catch (Exception ignored) {}
        }
        return r;
    }
    private boolean  isOnceDone(AdEventRule rule)       { return getRecord(rule).optBoolean("o", false); }
    private int      getSavedDay(AdEventRule rule)      { return getRecord(rule).optInt("d", -1); }
    private double   getSavedLtv(AdEventRule rule)      { return getRecord(rule).optDouble("b", 0.0); }
    private void     saveOnceRecord(AdEventRule r, boolean on) { try { getRecord(r).put("o", on);   } catch (Exception ignored) {} }
    private void     saveDayRecord(AdEventRule r, int day)     { try { getRecord(r).put("d", day);  } catch (Exception ignored) {} }
    private void     saveLtvRecord(AdEventRule r, double ltv)  { try { getRecord(r).put("b", ltv);  } catch (Exception ignored) {} }
    /**
     * The whole state object is written each time.
     */
    private void     saveState() { AppPreferences.store.putString(STATE_KEY, state.toString()); }

    private void loadState() {
        try {
            String s = AppPreferences.store.getString(STATE_KEY, "");
            if (!TextUtils.isEmpty(s)) {
                state = new JSONObject(s);
            }
        } catch (Exception e) {
            // Unparseable stored state is dropped and replaced by an empty object.
            state = new JSONObject();
        }
    }

    /**
     * Collects keys first and removes afterwards so the key iterator is not changed while in use,
     * then saves.
     */
    private void pruneState() {
        java.util.Set<String> valid = new java.util.HashSet<>();
        for (AdEventRule r : rules) {
            valid.add(r.eventName);
        }
        java.util.List<String> removeKeys = new java.util.ArrayList<>();
        java.util.Iterator<String> it = state.keys();
        while (it.hasNext()) {
            String k = it.next();
            if (!valid.contains(k)) {
                removeKeys.add(k);
            }
        }
        for (String k : removeKeys) {
            state.remove(k);
        }
        saveState();
    }

    private synchronized void reevaluateAll() {
        for (AdEventRule rule : rules) {
            try {
                // Zero revenue, no ad format, no mock flag and price timing off, so price rules
                // cannot fire from here.
                evaluateRule(rule, 0, null, false, false);
            } catch (Exception e) {
                Log.e(LOG_TAG, "evaluate failed: " + rule.eventName, e);
            }
        }
    }

    // ────────────────────────────────────────────
    //  远程配置
    // ────────────────────────────────────────────

    private void fetchRemoteConfig() {
        if (TextUtils.isEmpty(CONFIG_URL)) return;
        // The version is read on the calling thread before the task is queued.
        final long v = configVersion;
        executor.submit(() -> fetchRemote(v));
    }

    /** 拉取远程配置，采纳成功后写入缓存 */
    private void fetchRemote(long version) {
        try {
            String body = RemoteDataTask.loadData(CONFIG_URL + "?app_id=" + com.norvomex.core.IvySdk.getInstance().getAppId() + "&user_id=" + AppUtil.getUserId() + "&version=" + version);
            JSONObject resp = parseJson(body);
            if (resp == null) {
                Log.w(LOG_TAG, "remote config fetch failed: empty response");
                log("远程配置拉取失败", LogLevel.WARNING, "empty response");
                return;
            }
            // The "data" field may be encrypted or plain; pickValidConfig returns null for
            // neither, and loadConfig then rejects it.
            String json = pickValidConfig(resp.optString("data", ""));
            if (loadConfig(json, "remote")) {
                // Only an adopted config is cached, and in plain form, which is why setup loads
                // the cache without decrypting.
                AppPreferences.store.putString(CACHE_KEY, json);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "remote config fetch error: " + e.getMessage());
            log("远程配置拉取异常", LogLevel.ERROR, String.valueOf(e.getMessage()));
        }
    }

    /** 先解密再校验，通过则返回明文；原文本身是合法 JSON 时也放行 */
    private String pickValidConfig(String raw) {
        // The decrypted form wins when it parses as a JSON object; otherwise the raw text is
        // accepted if it already parses, else null.
        String dec = RemoteDataParser.decrypt(raw);
        if (parseJson(dec) != null) return dec;
        if (parseJson(raw) != null) return raw;
        return null;
    }

    private static JSONObject parseJson(String s) {
        if (TextUtils.isEmpty(s)) return null;
        try {
            // Surrounding whitespace is trimmed; a JSON array or any parse error yields null.
            return new JSONObject(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    // ────────────────────────────────────────────
    //  工具
    // ────────────────────────────────────────────

    private String readAsset(String name) {
        try {
            java.io.InputStream is = AppContext.getContext().getAssets().open(name);
            byte[] buf = new byte[is.available()];
            is.read(buf);
            is.close();
            // Decoded with the platform default charset; any failure returns null, and setup then
            // skips the asset.
            return new String(buf);
        } catch (Exception e) {
            return null;
        }
    }

    /** 记录一条 UaEvent 调试日志，msg 必写，extra 选填 */
    private void log(String msg, LogLevel level) {
        log(msg, level, "");
    }

    private void log(String msg, LogLevel level, String extra) {
        // Goes to TrackerManager under the "UaEvent" tag, separate from Logcat output; extra is ""
        // when none is given.
        TrackerManager.getInstance().trackText("UaEvent", msg, level, extra);
    }
}
