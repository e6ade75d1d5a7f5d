package com.norvomex.track.reframe;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.AppPreferences;

/**
 * One numbered condition of a rule, written as JSON text:
 * <pre>
 * {"event": "sdk_ad_revenue",                                           required
 *  "props": [{"property": "ad_type", "operation": "==", "value": "rewarded"}],  each must hold
 *  "times": 3,                                      matching events needed (default 1)
 *  "date":  {"operation": "<", "days": 1, "times": 3},  count only while days since first start
 *                                                   compare so; its times replaces "times"
 *  "value": {"property": "revenue", "operation": ">=", "value": 0.1}}   the property's total
 * </pre>
 * The count and the total are kept in preferences, so a rule spans launches until reset.
 */
public final class RuleParam {
    private String ruleName;
    private int index;
    private String eventName;
    private final List<PropertyCondition> properties = new ArrayList<>();
    private DateCondition date;
    private PropertyCondition valueCondition;
    private int times = 1;

    private RuleParam() {
    }

    public static RuleParam parse(String ruleName, int index, String raw) throws Exception {
        JSONObject json = new JSONObject(raw);
        RuleParam param = new RuleParam();
        param.ruleName = ruleName;
        param.index = index;
        param.eventName = json.optString("event");
        if (param.eventName.isEmpty()) {
            throw new InvalidParameterException(ruleName + "-->条件" + index + "未配置事件!!!");
        }
        JSONArray props = json.optJSONArray("props");
        if (props != null) {
            for (int i = 0; i < props.length(); i++) {
                param.properties.add(parseProperty(props.getJSONObject(i)));
            }
        }
        param.times = json.optInt("times", 1);
        JSONObject date = json.optJSONObject("date");
        if (date != null) {
            param.date = new DateCondition(date.optString("operation", ">="), date.optInt("days"), date.optInt("times", 1));
            param.times = param.date.getTimes();
        }
        JSONObject value = json.optJSONObject("value");
        if (value != null) {
            param.valueCondition = parseProperty(value);
        }
        return param;
    }

    private static PropertyCondition parseProperty(JSONObject json) {
        return new PropertyCondition(json.optString("property").toLowerCase(Locale.ROOT),
                json.optString("operation", "=="), json.opt("value"));
    }

    /**
     * Counts the event when it is this condition's event, its properties hold and the date window
     * is open; then tells whether the condition is met so far.
     */
    public boolean matches(String eventName, Map<String, Object> properties) {
        if (this.eventName.equals(eventName) && propertiesHold(properties) && dateHolds()) {
            AppPreferences.instance.putInt(key("count"), getCount() + 1);
            if (valueCondition != null) {
                Double amount = toNumber(properties == null ? null : properties.get(valueCondition.getProperty()));
                if (amount != null) {
                    AppPreferences.instance.putDouble(key("value"), getValue() + amount);
                }
            }
        }
        if (getCount() < times) {
            return false;
        }
        return valueCondition == null || compare(getValue(), valueCondition.getOperation(), valueCondition.getValue());
    }

    /**
     * The total of the value property so far; 0 without one.
     */
    public double getValue() {
        return AppPreferences.instance.getDouble(key("value"), 0);
    }

    public int getIndex() {
        return index;
    }

    public void reset() {
        AppPreferences.instance.remove(key("count"));
        AppPreferences.instance.remove(key("value"));
    }

    private int getCount() {
        return AppPreferences.instance.getInt(key("count"), 0);
    }

    private String key(String field) {
        return "rf_" + ruleName + "_" + index + "_" + field;
    }

    private boolean propertiesHold(Map<String, Object> eventProperties) {
        for (PropertyCondition condition : properties) {
            Object actual = eventProperties == null ? null : eventProperties.get(condition.getProperty());
            if (actual == null || !compare(actual, condition.getOperation(), condition.getValue())) {
                return false;
            }
        }
        return true;
    }

    private boolean dateHolds() {
        if (date == null) {
            return true;
        }
        long firstStart = AppPreferences.instance.getLong("_first_start_timestamp", System.currentTimeMillis());
        long days = (System.currentTimeMillis() - firstStart) / (24L * 60 * 60 * 1000);
        return compare(days, date.getOperation(), date.getDays());
    }

    /**
     * Numbers compare as numbers; anything else compares as text, where only ==, = and != apply.
     */
    private static boolean compare(Object actual, String operation, Object expected) {
        Double a = toNumber(actual);
        Double b = toNumber(expected);
        if (a != null && b != null) {
            int c = Double.compare(a, b);
            switch (operation) {
                case ">":
                    return c > 0;
                case ">=":
                    return c >= 0;
                case "<":
                    return c < 0;
                case "<=":
                    return c <= 0;
                case "!=":
                    return c != 0;
                default:
                    return c == 0;
            }
        }
        boolean equal = String.valueOf(actual).equals(String.valueOf(expected));
        return "!=".equals(operation) ? !equal : equal;
    }

    private static Double toNumber(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException ignore) {
            }
        }
        return null;
    }
}
