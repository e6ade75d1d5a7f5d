/*
 * Holds one parsed rule: a postfix boolean expression over numbered parameters, the parameter list
 * and its firing mode. parse builds the rule from a JSON object. evaluate runs every parameter
 * against an event and binds each result to the variable named by that parameter's 1-based index.
 * It then evaluates the expression and, when true, decides whether to fire using counters and
 * flags persisted in AppPreferences. Firing resets the parameters.
 */
package com.norvomex.track.reframe;

import prefs.AppPreferences;

import java.io.InvalidObjectException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 规则条件解析后的逻辑体。
 */
public final class RuleCondition {
    private String name;
    private List<Token> expressionTokens;
    private boolean repeat;
    /**
     * null when "count" is absent or empty; in that case evaluate uses the repeat or once-only
     * mode instead.
     */
    private List<Integer> counts;
    private List<RuleParam> params;

    private RuleCondition() {
    }

    /**
     * 解析单个 condition JSON。
     */
    public static RuleCondition parse(String name, JSONObject cond) throws Exception {
        RuleCondition condition = new RuleCondition();
        condition.name = name;
        if (!cond.has("expr")) {
            throw new InvalidParameterException(name + "-->未配置规则表达式!!!");
        }
        // The expression is converted to postfix once here. Its variables must be the numbers 1..n
        // of the params array, since evaluate binds results under those names.
        condition.expressionTokens = ExpressionParser.parse(cond.optString("expr"));
        if (condition.expressionTokens == null || condition.expressionTokens.isEmpty()) {
            throw new InvalidParameterException(name + "-->规则表达式解析失败!!!");
        }
        // repeat defaults to false and is ignored whenever a non-empty count array is configured.
        condition.repeat = cond.optBoolean("repeat", false);
        if (cond.has("count")) {
            JSONArray countsArray = cond.getJSONArray("count");
            if (countsArray.length() > 0) {
                condition.counts = new ArrayList<>();
                for (int i = 0; i < countsArray.length(); i++) {
                    condition.counts.add(countsArray.getInt(i));
                }
            }
        }
        if (!cond.has("params")) {
            throw new InvalidParameterException(name + "-->未配置规则条件!!!");
        }
        JSONArray paramArr = cond.getJSONArray("params");
        if (paramArr.length() <= 0) {
            throw new InvalidParameterException(name + "-->未配置规则条件!!!");
        }
        condition.params = new ArrayList<>();
        for (int i = 0; i < paramArr.length(); i++) {
            // Indexes start at 1, so the first entry of params answers to variable "1" in the
            // expression.
            RuleParam param = RuleParam.parse(name, i + 1, paramArr.optString(i));
            condition.params.add(param);
        }
        return condition;
    }


    /**
     * 重置内部状态，使所有参数可以重新判定。
     */
    public void reset() {
        try {
            if (this.params != null) {
                for (RuleParam p : this.params) {
                    p.reset();
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 对给定事件进行规则匹配。
     */
    public Result evaluate(String key, Map<String, Object> properties) throws Exception {
        if (this.expressionTokens == null || this.expressionTokens.isEmpty()) {
            throw new InvalidObjectException(this.name + "-->无效逻辑表达");
        }
        Map<String, Boolean> conditions = new HashMap<>();
        double maxParamValue = 0;
        if (this.params != null) {
            for (RuleParam param : this.params) {

                // Every parameter is matched for every event, whatever earlier ones returned;
                // maxParamValue ends up holding the value of the last parameter in the list.
                boolean matched = param.matches(key, properties);
                maxParamValue = param.getValue();
                conditions.put(String.valueOf(param.getIndex()), matched);
            }
        }

        // A param that the expression never names is unused, but an expression variable with no
        // matching param makes this call throw.
        boolean result = ExpressionParser.evaluate(this.expressionTokens, conditions);

        if (result) {
            if (this.counts != null) {
                // 计数逻辑：命中次数等于配置的某个计数时触发一次
                String countKey = "ev_" + this.name + "_count";
                // The counter under "ev_<name>_count" grows by one on each true result and is
                // persisted. With counts [1, 3], the first hit gives 1 and fires as "<name>_1",
                // the second gives 2 and returns false, and the third fires as "<name>_3".
                int currentCount = AppPreferences.instance.getInt(countKey, 0) + 1;
                AppPreferences.instance.putInt(countKey, currentCount);

                for (int c : this.counts) {
                    if (c == currentCount) {
                        String cacheKey = this.name + "_" + c;
                        // A count that already fired is not fired again, and this path returns
                        // without resetting the parameters.
                        if (AppPreferences.instance.getBoolean(cacheKey, false)) {
                            return new Result(false, null, maxParamValue);
                        } else {
                            AppPreferences.instance.putBoolean(cacheKey, true);
                            this.reset();
                            return new Result(true, cacheKey, maxParamValue);
                        }
                    }
                }
                // A true result whose count matches no entry still resets the parameters before
                // returning false.
                this.reset();
                return new Result(false, null, maxParamValue);
            } else {
                if (this.repeat) {
                    this.reset();
                    return new Result(true, this.name, maxParamValue);
                } else {
                    // 非重复模式：命中一次后不再触发
                    String cacheKey = "ev_" + this.name;
                    if (AppPreferences.instance.getBoolean(cacheKey, false)) {
                        return new Result(false, null, maxParamValue);
                    } else {
                        AppPreferences.instance.putBoolean(cacheKey, true);
                        this.reset();
                        return new Result(true, this.name, maxParamValue);
                    }
                }
            }
        }
        return new Result(false, null, maxParamValue);
    }

}
