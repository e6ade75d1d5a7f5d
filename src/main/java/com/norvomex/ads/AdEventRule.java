/*
 * Turns the ua_event config JSON into a list of validated AdEventRule objects, and rejects the
 * whole config with an IllegalArgumentException at the first bad field. parseRules walks the rules
 * array and hands each object to parseRule. parseRule checks fields in a fixed order (event, to,
 * send, times, threshold, frequency, limit) and delegates to parseTimes, parseThreshold,
 * parseValues and parseLimit. Some parts (day tables, overrides, times values) stay as org.json
 * objects after their shape is checked, so later readers can rely on that shape without checking
 * again.
 */
package com.norvomex.ads;

import com.norvomex.base.track.AnalyticsChannel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ua_event 广告事件上报的一条规则，以及 config JSON 的解析与校验。
 *
 * sendMode / 阈值 data: ltv | delta | price
 * frequency: once | daily | repeat
 * times: 省略 = 默认；数值 = 次数上限；对象 = 时限型台阶（data 为 day | ltv）
 */
public class AdEventRule {

    /** 阈值：data ∈ {ltv, delta, price}，可按国家覆盖。 */
    public static class Threshold {
        public String data;                 // "ltv" | "delta" | "price"
        public String op = ">=";
        /** Double(统一值) 或 JSONObject(day->value)，已校验 */
        public JSONObject overrides;
        /** 国家码 -> 数字或按天表；null = 无覆盖 */
        public Object values;
    }

    /** 投放条件。null = 全量投放该事件 */
    public static class Limit {
        /**
         * Codes here are uppercased two-letter codes; an empty include or exclude array becomes
         * null, so [] is treated as no restriction.
         */
        public Set<String> includeCountries;        // null = 不限
        public Set<String> excludeCountries;        // null = 不限
        public Set<String> mediaSources;            // null = 不限
        /**
         * From limit.day, [3, -1] means day 3 onward and [5, 5] a single day; [3, 1] is rejected,
         * and so is a to below -1 such as [0, -2], because it is less than from.
         */
        public int dayFrom = 0, dayTo = -1;         // 天数区间；dayTo=-1 上不封顶
        public Set<String> adFormats;               // 固定值域 {banner,interstitial,rewarded}
    }

    public String eventName;                        // 上报事件名，也是规则去重键
    public List<AnalyticsChannel> targets = new ArrayList<>();  // 上报目标渠道
    public String sendMode;                         // ltv | delta | price

    // —— 阈值事件 ——
    public Threshold[] thresholds;                 // 非空数组，每项可带国家覆盖

    // —— 时限型事件 ——
    public boolean timesIsObject;                   // times 是否为时限型(对象)
    /**
     * Set only when times is a number, truncated by intValue (2.7 gives 2); it stays 1 when times
     * is omitted or is an object.
     */
    public int timesCount = 1;                      // times 为数值时的次数上限
    public String timesData;                        // 时限型: day | ltv
    public String timesOp = ">=";
    public JSONObject timesValues;                  // 已校验：key 均可解析为非负数值，值为非负整数，且含 "0" 兜底行

    public String frequency;                        // once | daily | repeat

    public Limit limit;                             // 投放条件；null = 全量

    /** sendMode 或任一阈值 data 为 delta 时返回 true */
    public boolean usesDelta() {
        if ("delta".equals(sendMode)) return true;
        for (Threshold t : thresholds) if ("delta".equals(t.data)) return true;
        return false;
    }

    private static IllegalArgumentException ruleError(String msg) {
        return new IllegalArgumentException("[ua_event] " + msg);
    }

    /**
     * Accepts only ASCII a-z and A-Z, so accented or other Unicode letters fail; an empty string
     * returns true, which is why callers also require length 2.
     */
    private static boolean isLetters(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c < 'a' || c > 'z') && (c < 'A' || c > 'Z')) return false;
        }
        return true;
    }

    /**
     * 解析 config JSON 中的 rules 数组。任一规则不合法即抛 IllegalArgumentException。
     */
    public static List<AdEventRule> parseRules(JSONObject config) {
        if (config == null) throw ruleError("config 为空");
        // optDouble yields -1 when version is missing or not a number, so any value of 0 or more
        // passes, including 0.
        if (config.optDouble("version", -1) < 0) throw ruleError("version 缺失或非法");
        JSONArray arr = config.optJSONArray("rules");
        if (arr == null) throw ruleError("rules 缺失或不是数组");
        List<AdEventRule> out = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (int i = 0; i < arr.length(); i++) {
            JSONObject r = arr.optJSONObject(i);
            if (r == null) throw ruleError("rules[" + i + "] 不是对象");
            // parseRule throws at the first invalid field, so one bad rule rejects the whole
            // config and no partial list is returned; the duplicate check comes after parsing, so
            // an invalid duplicate reports its own field error.
            AdEventRule rule = parseRule(r);
            // 重复事件名视为配置错误，整份拒绝
            if (!names.add(rule.eventName)) throw ruleError("重复的规则: " + rule.eventName);
            out.add(rule);
        }
        return out;
    }

    /**
     * Fields are checked in a fixed order and the first failure wins; every message after the
     * event check carries the event name.
     */
    private static AdEventRule parseRule(JSONObject r) {
        AdEventRule ev = new AdEventRule();
        ev.eventName = r.optString("event", "");
        if (ev.eventName.isEmpty()) throw ruleError("event 必填且非空");

        JSONArray to = r.optJSONArray("to");
        if (to == null || to.length() == 0) throw ruleError("to 必填且非空: " + ev.eventName);
        for (int i = 0; i < to.length(); i++) {
            // targets is a list, so a label that appears twice in to adds the same channel twice.
            AnalyticsChannel p = findPlatform(to.optString(i, ""));
            if (p != null) ev.targets.add(p);
            // 未识别的渠道名跳过，只要至少一个可识别即可
        }
        if (ev.targets.isEmpty()) throw ruleError("to 中没有可识别的平台: " + ev.eventName);

        ev.sendMode = r.optString("send", "");
        if (!"ltv".equals(ev.sendMode) && !"delta".equals(ev.sendMode) && !"price".equals(ev.sendMode)) {
            throw ruleError("send 非法: " + ev.sendMode + " (" + ev.eventName + ")");
        }

        // r.opt returns null when times is absent, and parseTimes then keeps the defaults: count
        // 1, not object form.
        parseTimes(ev, r.opt("times"));

        // threshold 必须是非空数组
        JSONArray ta = r.optJSONArray("threshold");
        if (ta == null || ta.length() == 0) throw ruleError("threshold 必须是非空数组: " + ev.eventName);
        ev.thresholds = new Threshold[ta.length()];
        // optJSONObject gives null for a non-object element, and parseThreshold rejects that, so
        // every slot is filled once the loop completes.
        for (int i = 0; i < ta.length(); i++) ev.thresholds[i] = parseThreshold(ta.optJSONObject(i), ev.eventName);

        ev.frequency = r.optString("frequency", "");
        if (!"once".equals(ev.frequency) && !"daily".equals(ev.frequency) && !"repeat".equals(ev.frequency)) {
            throw ruleError("frequency 非法: " + ev.frequency + " (" + ev.eventName + ")");
        }

        // limit 缺省 = 全量（null）
        ev.limit = parseLimit(r.optJSONObject("limit"), ev.eventName);
        return ev;
    }

    private static Limit parseLimit(JSONObject lim, String evName) {
        if (lim == null) return null;   // 缺省 = 全量
        Limit lm = new Limit();
        // 国家名单：对象 {include, exclude}
        JSONObject co = lim.optJSONObject("country");
        // Only country is type-checked; media_source, day or ad_format of the wrong type make
        // optJSONArray return null and are silently ignored.
        if (lim.has("country") && co == null) throw ruleError("limit.country 必须是对象: " + evName);
        if (co != null) {
            lm.includeCountries = parseCountries(co.optJSONArray("include"), evName);
            lm.excludeCountries = parseCountries(co.optJSONArray("exclude"), evName);
        }
        // 媒体源白名单
        JSONArray ms = lim.optJSONArray("media_source");
        if (ms != null) {
            lm.mediaSources = new HashSet<>();
            // Entries are not validated beyond being read as strings; duplicates collapse in the
            // set.
            for (int i = 0; i < ms.length(); i++) lm.mediaSources.add(ms.optString(i, ""));
        }
        // 天数区间 [from, to]；to = -1 表示无上限
        JSONArray day = lim.optJSONArray("day");
        if (day != null) {
            if (day.length() != 2) throw ruleError("limit.day 必须是 [from, to]: " + evName);
            // A missing or non-integer element falls back to 0 for from and to -1, which leaves
            // the range open-ended.
            lm.dayFrom = day.optInt(0, 0);
            lm.dayTo = day.optInt(1, -1);
            if (lm.dayTo != -1 && lm.dayTo < lm.dayFrom) throw ruleError("limit.day 区间非法: " + evName);
        }
        // 广告类型：固定值域白名单（banner/interstitial/rewarded）
        JSONArray af = lim.optJSONArray("ad_format");
        if (af != null) {
            lm.adFormats = new HashSet<>();
            for (int i = 0; i < af.length(); i++) {
                String f = af.optString(i, "");
                if (!"banner".equals(f) && !"interstitial".equals(f) && !"rewarded".equals(f))
                    throw ruleError("ad_format 非法（固定 banner/interstitial/rewarded）: " + f + " (" + evName + ")");
                lm.adFormats.add(f);
            }
        }
        return lm;
    }

    private static Set<String> parseCountries(JSONArray a, String evName) {
        if (a == null) return null;
        Set<String> s = new HashSet<>();
        for (int i = 0; i < a.length(); i++) {
            String c = a.optString(i, "");
            if (c.length() != 2 || !isLetters(c)) throw ruleError("limit.country 码非法: " + c + " (" + evName + ")");
            // Uppercasing after the letter check makes "us" and "US" the same entry.
            s.add(c.toUpperCase());
        }
        return s.isEmpty() ? null : s;
    }

    private static String parseOp(JSONObject o) {
        // A missing op defaults to >=; any string other than >= or > is rejected.
        String op = o.optString("op", ">=");
        if (!">=".equals(op) && !">".equals(op)) throw ruleError("op 非法（仅 >= / >）: " + op);
        return op;
    }

    // 阈值一行 {data, op, values[, overrides]}；data 枚举、values 形状、overrides 国家码均在此校验
    private static Threshold parseThreshold(JSONObject t, String evName) {
        if (t == null) throw ruleError("threshold 元素不是对象: " + evName);
        Threshold th = new Threshold();
        th.data = t.optString("data", "");
        // times.data 的枚举不同（含 "day"），此处不复用（见 parseTimes）
        if (!"ltv".equals(th.data) && !"delta".equals(th.data) && !"price".equals(th.data)) {
            throw ruleError("threshold.data 非法: " + th.data + " (" + evName + ")");
        }
        th.op = parseOp(t);
        th.values = parseValues(t.opt("values"), "threshold.values (" + evName + ")");
        JSONObject ov = t.optJSONObject("overrides");
        if (ov != null) {
            JSONArray keys = ov.names();
            // org.json's names() returns null for an empty object, so {} is rejected here.
            if (keys == null) throw ruleError("overrides 为空对象: " + evName);
            for (int i = 0; i < keys.length(); i++) {
                String co = keys.optString(i);
                if (co.length() != 2 || !isLetters(co)) throw ruleError("overrides key 不是两位国家码: " + co + " (" + evName + ")");
                // The return value is discarded: this call only validates, and the raw object is
                // what gets stored.
                parseValues(ov.opt(co), "overrides[" + co + "] (" + evName + ")");
            }
            th.overrides = ov;
        }
        return th;
    }

    // times：省略=默认；数值=次数上限；对象=时限型台阶
    private static void parseTimes(AdEventRule ev, Object times) {
        if (times == null) return;
        if (times instanceof Number) {
            ev.timesCount = ((Number) times).intValue();
            if (ev.timesCount < 0) throw ruleError("times 为负数: " + ev.eventName);
            return;
        }
        // Strings, arrays and booleans reach this check and are rejected, so a numeric string such
        // as "3" is not accepted as a count.
        if (!(times instanceof JSONObject)) throw ruleError("times 形状非法: " + ev.eventName);
        JSONObject t = (JSONObject) times;
        ev.timesIsObject = true;
        ev.timesData = t.optString("data", "");
        // 时限型 data 为 day 或 ltv
        if (!"day".equals(ev.timesData) && !"ltv".equals(ev.timesData)) {
            throw ruleError("times.data 非法: " + ev.timesData + " (" + ev.eventName + ")");
        }
        ev.timesOp = parseOp(t);
        ev.timesValues = t.optJSONObject("values");
        if (ev.timesValues == null || ev.timesValues.length() == 0) throw ruleError("times.values 非空: " + ev.eventName);
        // The fallback key must be literally "0"; "0.0" parses to zero but does not satisfy
        // has("0").
        if (!ev.timesValues.has("0")) throw ruleError("times.values 缺少 \"0\" 兜底行: " + ev.eventName);
        JSONArray names = ev.timesValues.names();
        for (int i = 0; i < names.length(); i++) {
            String key = names.optString(i);
            double ki;
            // Keys are parsed as doubles, so fractional steps such as "0.5" are allowed here,
            // unlike the integer day keys in parseValues.
            try { ki = Double.parseDouble(key); }
            catch (Exception e) { throw ruleError("times.values key 非数字: " + key + " (" + ev.eventName + ")"); }
            if (ki < 0) throw ruleError("times.values key 为负: " + key + " (" + ev.eventName + ")");
            // A missing or non-numeric value reads as -1 and fails. {"0": 1, "7": 3} passes, while
            // a value of 2.5 fails the floor check.
            double v = ev.timesValues.optDouble(key, -1);
            if (v < 0 || v != Math.floor(v)) throw ruleError("times.values 笔数必须是非负整数: " + key + " (" + ev.eventName + ")");
        }
    }

    // values 形状二选一：数字 或 JSONObject(day->value)；非法抛错，返回 Double 或 JSONObject
    private static Object parseValues(Object values, String where) {
        // Any Number, whole or fractional, becomes a Double; null (values missing) matches neither
        // branch and is rejected.
        if (values instanceof Number) return ((Number) values).doubleValue();
        if (!(values instanceof JSONObject)) throw ruleError(where + " 必须是数字或按天表");
        JSONObject vo = (JSONObject) values;
        JSONArray keys = vo.names();
        if (keys == null || keys.length() == 0) throw ruleError(where + " 为空按天表");
        for (int i = 0; i < keys.length(); i++) {
            String k = keys.optString(i);
            // Keys must be integer strings: "3" passes, while "1.5" or "d3" fails.
            try { Integer.parseInt(k); } catch (Exception e) { throw ruleError(where + " key 不是天数: " + k); }
            if (Integer.parseInt(k) < 0) throw ruleError(where + " 天数为负: " + k);
            // The NaN default makes a missing or non-numeric value detectable, so {"0": 0.5, "3":
            // "x"} fails on key 3.
            if (Double.isNaN(vo.optDouble(k, Double.NaN))) throw ruleError(where + " value 非数字: " + k);
        }
        return vo;
    }

    /**
     * Labels match case-insensitively, and the first enum constant in declaration order with that
     * label is returned; an empty label never matches.
     */
    private static AnalyticsChannel findPlatform(String label) {
        if (label == null || label.isEmpty()) return null;
        for (AnalyticsChannel p : AnalyticsChannel.values()) {
            if (p.getLabel().equalsIgnoreCase(label)) return p;
        }
        return null;
    }
}
