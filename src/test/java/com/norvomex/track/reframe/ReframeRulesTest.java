/*
 * Robolectric tests that give the ReframeUtil instance rule JSON through setup and feed it events
 * through check, reading which rules fired and with what value. Rules keep counts and totals
 * across calls, so each assertion depends on the calls before it.
 */
package com.norvomex.track.reframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.AppContext;

@RunWith(RobolectricTestRunner.class)
public class ReframeRulesTest {
    @Before
    public void setUp() {
        AppContext.setApplication(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds params from key and value pairs, runs check and formats each result as name=value,
     * with the value rounded to two decimals. A sum like 0.04 + 0.07 may not be exactly 0.11 in
     * double; times 100 and rounded it gives 11, so 0.11.
     */
    private static List<String> fired(ReframeUtil reframe, String event, Object... keyValues) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        List<String> names = new ArrayList<>();
        for (Result result : reframe.check(event, params)) {
            names.add(result.str + "=" + Math.round(result.value * 100) / 100.0);
        }
        return names;
    }

    @Test
    public void revenueTotalFiresOnceWithItsValue() throws Exception {
        ReframeUtil reframe = ReframeUtil.getInstance();
        reframe.setup(new JSONObject("{\"rv_purchase_0_1\": {\"expr\": \"1\", \"params\": ["
                + "\"{\\\"event\\\": \\\"sdk_ad_revenue\\\", \\\"value\\\": {\\\"property\\\": \\\"revenue\\\","
                + " \\\"operation\\\": \\\">=\\\", \\\"value\\\": 0.1}}\"]}}"));

        // 0.04 is below 0.1, and other_event is not the rule's event, so its 0.5 adds nothing to
        // the total.
        assertEquals("[]", fired(reframe, "sdk_ad_revenue", "revenue", 0.04).toString());
        assertEquals("[]", fired(reframe, "other_event", "revenue", 0.5).toString());
        // Revenue may come as a string: "0.07" brings the total to 0.11 and the rule fires with
        // that sum.
        assertEquals("[rv_purchase_0_1=0.11]", fired(reframe, "sdk_ad_revenue", "revenue", "0.07").toString());
        // not repeatable: once fired, never again
        assertEquals("[]", fired(reframe, "sdk_ad_revenue", "revenue", 1.0).toString());
    }

    @Test
    public void conditionsCombineAcrossEventsAndCount() throws Exception {
        ReframeUtil reframe = ReframeUtil.getInstance();
        reframe.setup(new JSONObject("{\"rv_level_no_ads\": {\"expr\": \"1 AND NOT 2\", \"repeat\": true,"
                + " \"params\": [\"{\\\"event\\\": \\\"level_end\\\", \\\"times\\\": 2,"
                + " \\\"props\\\": [{\\\"property\\\": \\\"Result\\\", \\\"operation\\\": \\\"==\\\", \\\"value\\\": \\\"win\\\"}]}\","
                + " \"{\\\"event\\\": \\\"ad_show\\\"}\"]},"
                + " \"rv_third_open\": {\"expr\": \"1\", \"count\": [1, 3], \"params\": [\"{\\\"event\\\": \\\"app_open\\\"}\"]}}"));

        // The param key result matches the rule's property Result. The first win counts 1 of the 2
        // times, a lose counts nothing, and the second win fires with value 0.0.
        assertTrue(fired(reframe, "level_end", "result", "win").isEmpty());
        assertTrue(fired(reframe, "level_end", "result", "lose").isEmpty());
        assertEquals("[rv_level_no_ads=0.0]", fired(reframe, "level_end", "result", "win").toString());
        // repeat: the state was reset when it fired, so it takes two wins again; an ad in between blocks it
        assertTrue(fired(reframe, "level_end", "result", "win").isEmpty());
        assertTrue(fired(reframe, "ad_show").isEmpty());
        assertTrue(fired(reframe, "level_end", "result", "win").isEmpty());

        // With count [1, 3], the rule fires on the first and third app_open with that count
        // appended to its name, and on no other.
        assertEquals("[rv_third_open_1=0.0]", fired(reframe, "app_open").toString());
        assertTrue(fired(reframe, "app_open").isEmpty());
        assertEquals("[rv_third_open_3=0.0]", fired(reframe, "app_open").toString());
        assertTrue(fired(reframe, "app_open").isEmpty());

        // Clears the shared instance once this test's rules are done.
        reframe.clear();
    }
}
