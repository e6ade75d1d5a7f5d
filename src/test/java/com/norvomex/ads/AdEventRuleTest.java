/*
 * Checks AdEventRule.parseRules against JSON configs built by wrapping rule text in a version 3
 * envelope. One test reads the fields of parsed rules, covering the object and scalar forms of
 * thresholds and times and the optional limit block. The other test feeds rules that each break
 * one condition and expects the whole config to be refused with an IllegalArgumentException whose
 * message starts with [ua_event].
 */
package com.norvomex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norvomex.base.track.AnalyticsChannel;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdEventRuleTest {
    /**
     * The rules text is spliced into an array, so several rules are joined with commas. Malformed
     * text fails in the JSONObject constructor, before the parser sees it.
     */
    private static JSONObject config(String rules) throws Exception {
        return new JSONObject("{\"version\": 3, \"rules\": [" + rules + "]}");
    }

    @Test
    public void parsesThresholdsTimesAndLimits() throws Exception {
        List<AdEventRule> rules = AdEventRule.parseRules(config(
                "{\"event\": \"ltv_1\", \"to\": [\"Firebase\", \"unknown\", \"appsflyer\"], \"send\": \"delta\","
                        + " \"threshold\": [{\"data\": \"ltv\", \"op\": \">\", \"values\": {\"0\": 0.5, \"3\": 1},"
                        + " \"overrides\": {\"us\": 2}}], \"times\": {\"data\": \"day\", \"values\": {\"0\": 1, \"2\": 3}},"
                        + " \"frequency\": \"daily\", \"limit\": {\"country\": {\"include\": [\"us\"], \"exclude\": []},"
                        + " \"day\": [1, -1], \"ad_format\": [\"rewarded\"]}}"));
        AdEventRule rule = rules.get(0);
        // Channel names are matched regardless of case and an unknown name is skipped, so three
        // names give two channels, in their listed order.
        assertEquals(Arrays.asList(AnalyticsChannel.FIREBASE, AnalyticsChannel.APPSFLYER), rule.targets);
        assertTrue(rule.usesDelta());
        assertEquals(">", rule.thresholds[0].op);
        // A threshold given as an object of keyed values stays a JSONObject. A single number is
        // kept as a Double, as the second rule shows.
        assertTrue(rule.thresholds[0].values instanceof JSONObject);
        assertEquals(2, rule.thresholds[0].overrides.getInt("us"));
        assertTrue(rule.timesIsObject);
        assertEquals("day", rule.timesData);
        // Country codes are upper-cased, and an empty exclude list comes back as null rather than
        // as an empty set.
        assertEquals(Arrays.asList("US"), Arrays.asList(rule.limit.includeCountries.toArray()));
        assertNull(rule.limit.excludeCountries);
        assertEquals(1, rule.limit.dayFrom);
        // The -1 upper day bound is kept as written.
        assertEquals(-1, rule.limit.dayTo);

        AdEventRule plain = AdEventRule.parseRules(config(
                "{\"event\": \"p\", \"to\": [\"firebase\"], \"send\": \"price\", \"times\": 2.7,"
                        + " \"threshold\": [{\"data\": \"price\", \"values\": 0.01}], \"frequency\": \"repeat\"}")).get(0);
        // A scalar times of 2.7 becomes a count of 2, so the fraction is truncated, not rounded.
        assertEquals(2, plain.timesCount);
        assertEquals(0.01, (Double) plain.thresholds[0].values, 0);
        // A rule with no limit block has a null limit.
        assertNull(plain.limit);
    }

    @Test
    public void rejectsTheWholeConfigOnAnyBadRule() throws Exception {
        String good = "{\"event\": \"a\", \"to\": [\"firebase\"], \"send\": \"ltv\","
                + " \"threshold\": [{\"data\": \"ltv\", \"values\": 1}], \"frequency\": \"once\"}";
        // Each entry changes a valid rule in one way: the same rule twice, an unknown target, an
        // unknown send mode, a non-integer key in threshold values, an unknown frequency, a
        // day-keyed times object whose only key is 1, a day range whose start is greater than its
        // end, and an ad format in the wrong case.
        String[] bad = {
                good + "," + good,
                good.replace("\"firebase\"", "\"nowhere\""),
                good.replace("\"send\": \"ltv\"", "\"send\": \"sum\""),
                good.replace("\"values\": 1", "\"values\": {\"1.5\": 1}"),
                good.replace("\"once\"", "\"weekly\""),
                good.replace("\"frequency\"", "\"times\": {\"data\": \"day\", \"values\": {\"1\": 1}}, \"frequency\""),
                good.replace("\"frequency\"", "\"limit\": {\"day\": [3, 1]}, \"frequency\""),
                good.replace("\"frequency\"", "\"limit\": {\"ad_format\": [\"Banner\"]}, \"frequency\""),
        };
        for (String rules : bad) {
            try {
                AdEventRule.parseRules(config(rules));
                // Reaching fail means a bad rule was accepted, and the message shows which rule
                // text it was.
                fail("accepted " + rules);
            } catch (IllegalArgumentException expected) {
                assertTrue(expected.getMessage().startsWith("[ua_event]"));
            }
        }
        try {
            // A config without a version is refused even when it has no rules. The message prefix
            // is not checked in this case.
            AdEventRule.parseRules(new JSONObject("{\"rules\": []}"));
            fail("accepted a config without version");
        } catch (IllegalArgumentException expected) {
        }
    }
}
