/*
 * Tests RevenueInspector, which searches a graph of objects for an impression's revenue. The
 * nested classes form a fixed graph from ad to response to impression, and the impression holds a
 * micros amount and a currency. The first test checks that a scan finds the value and passes the
 * path it took to a callback, and that this path can read another object of the same shape until
 * the value is moved. The second test checks a rule that names the fields directly, the ambiguous
 * case of two candidates, and an empty input.
 */
package com.norvomex.ads.revenue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RevenueInspectorTest {
    /** An ad network's impression record: two ints, one long of micros, one currency. */
    static class Impression {
        int width = 320;
        int height = 50;
        long micros;
        String currency;

        Impression(long micros, String currency) {
            this.micros = micros;
            this.currency = currency;
        }
    }

    static class Response {
        Object meta = new Object();
        Impression impression;
    }

    static class LoadedAd {
        String name = "ad";
        Response response = new Response();
    }

    /**
     * Each call builds a new config whose only prefix is this package's name.
     */
    private static RevenueConfig config() {
        return RevenueConfig.builder().addPrefix("com.norvomex.ads.revenue.").build();
    }

    @Test
    public void findsRevenueDownTheGraphAndLearnsThePathThatReadsItAgain() {
        LoadedAd ad = new LoadedAd();
        ad.response.impression = new Impression(1_500_000L, "usd");
        List<RevenuePath> learned = new ArrayList<>();

        // The int array holds one entry per ad, 0 here, and learned::add receives each path the
        // scan reports.
        RevenueResult result = RevenueInspector.inspect(new Object[]{ad}, new int[]{0}, config(), null, learned::add);

        assertEquals(RevenueResult.Source.STRUCTURE, result.getSource());
        assertEquals(1_500_000L, result.getValueMicros());
        // The currency comes back upper-cased.
        assertEquals("USD", result.getCurrencyCode());
        assertEquals(1, learned.size());
        RevenuePath path = learned.get(0);
        // Two hops: LoadedAd.response, then Response.impression.
        assertEquals(2, path.getHopCount());

        // The learned path reads a later ad of the same shape without a scan.
        LoadedAd next = new LoadedAd();
        next.response.impression = new Impression(2_000_000L, "EUR");
        // tryRead follows the stored hops without a scan, as the LEARNED_PATH source shows.
        RevenueResult again = path.tryRead(next, config());
        assertNotNull(again);
        assertEquals(RevenueResult.Source.LEARNED_PATH, again.getSource());
        assertEquals(2_000_000L, again.getValueMicros());
        assertEquals("EUR", again.getCurrencyCode());

        // A moved value makes the path stale.
        next.response.impression = null;
        // When a hop reaches null, tryRead returns null rather than a result.
        assertNull(path.tryRead(next, config()));
    }

    @Test
    public void replacementRuleReadsNamedFieldsAndTwoEqualCandidatesAreAmbiguous() {
        // The replacement names Impression's micros and currency fields, so that class is read by
        // field name and the result is marked PRECISE.
        RevenueConfig precise = RevenueConfig.builder()
                .addPrefix("com.norvomex.ads.revenue.")
                .putReplacement(Impression.class.getName(), "micros", "currency")
                .build();
        LoadedAd ad = new LoadedAd();
        ad.response.impression = new Impression(700L, "usd");
        RevenueResult hit = RevenueInspector.inspect(new Object[]{ad}, precise);
        assertEquals(RevenueResult.Source.PRECISE, hit.getSource());
        assertEquals(700L, hit.getValueMicros());

        LoadedAd first = new LoadedAd();
        first.response.impression = new Impression(1L, "usd");
        LoadedAd second = new LoadedAd();
        second.response.impression = new Impression(2L, "usd");
        // Two ads that each hold an impression of the same shape leave no single answer, so the
        // status is AMBIGUOUS even though the amounts differ.
        RevenueResult both = RevenueInspector.inspect(new Object[]{first, second}, new int[]{0, 0}, config(), null, null);
        assertEquals(RevenueResult.Status.AMBIGUOUS, both.getStatus());

        // An empty input array gives a result with status ERROR rather than null.
        assertEquals(RevenueResult.Status.ERROR, RevenueInspector.inspect(new Object[0], config()).getStatus());
    }
}
