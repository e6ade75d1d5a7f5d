/*
 * Keeps the list of rule conditions loaded from JSON and checks events against all of them,
 * returning the rules that fire. setup appends one RuleCondition per top-level key, check
 * evaluates each in load order, and clear resets their parameter state. A failure in one rule is
 * logged and does not stop the others.
 */
package com.norvomex.track.reframe;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReframeUtil {
    /**
     * Created on the first getInstance call; the condition list it holds is shared by every
     * caller.
     */
    private static ReframeUtil inst;
    private static final String TAG = "reframe";
    private final List<RuleCondition> conditions;

    private ReframeUtil() {
        this.conditions = new ArrayList<>();
    }

    public static ReframeUtil getInstance() {
        if (inst == null) {
            inst = new ReframeUtil();
        }
        return inst;
    }

    /**
     * Only results with state true and a non-empty str are returned, in the order the conditions
     * were loaded. Evaluation may update persisted counters and once-only flags, so each check
     * call can change later outcomes.
     */
    public List<Result> check(String eventName, Map<String, Object> eventData) {
        List<Result> results = new ArrayList<>();
        try {
            for (RuleCondition condition : this.conditions) {
                try {
                    Result result = condition.evaluate(eventName, eventData);
                    if (result.state) {
                        String text = result.str;
                        if (text != null && !text.isEmpty())
                            results.add(result);
                    }
                } catch (Exception e) {
                    Log.i(TAG, "check reframe event for:" + eventName + " :" + e.getMessage());
                }
            }
            return results;
        } catch (Exception ignored) {
            return results;
        }
    }

    public void clear() {
        try {
            // Resets only in-memory parameter state; the counters and flags persisted in
            // AppPreferences stay as they are.
            for (int i = 0; i < this.conditions.size(); i++) {
                RuleCondition condition = this.conditions.get(i);
                try {
                    condition.reset();
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Each key is a rule name whose value must be a JSON object; entries that fail to parse are
     * logged and skipped. Existing conditions are kept, so loading the same key twice yields two
     * conditions.
     */
    public void setup(JSONObject params) {
        try {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                try {
                    String eventName = (String) keys.next();
                    JSONObject eVal = params.getJSONObject(eventName);
                    RuleCondition condition = RuleCondition.parse(eventName, eVal);
                    this.conditions.add(condition);
                } catch (Exception e) {
                    Log.e(TAG, "format err:" + e.getMessage());
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }
}
