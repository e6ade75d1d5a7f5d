/*
 * Checks EventOutbox against the MMKV store "af_event_outbox_v1", emptied before each test.
 * enqueue hands back the stored event, and returns null for a second sdk_first_open. nextDueEvent
 * picks the highest-priority due event: af_purchase, then sdk_first_open, then sdk_app_open, then
 * level_end. It returns that event without removing it; removeEvent takes it off, and
 * scheduleRetry sets it aside for a delay that grows with each failure. A second outbox built over
 * the same store gets back what is left, in the same order, flagged as replayed.
 */
package com.norvomex.appsflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.AppContext;

@RunWith(RobolectricTestRunner.class)
public class EventOutboxTest {
    @Before
    public void setUp() {
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        // Every key is removed so that events left by an earlier test or run never reach
        // nextDueEvent.
        MMKV store = MMKV.mmkvWithID("af_event_outbox_v1");
        for (String key : store.allKeys()) {
            store.removeValueForKey(key);
        }
    }

    @Test
    public void sendsByPriorityAndBacksOffFailures() throws Exception {
        EventOutbox outbox = new EventOutbox();
        outbox.init();
        OutboxEvent level = outbox.enqueue("level_end", Collections.singletonMap("level", 3), null);
        // The pause puts level_end's enqueue time strictly before the three events that follow it.
        Thread.sleep(2);
        OutboxEvent open = outbox.enqueue("sdk_app_open", null, null);
        OutboxEvent purchase = outbox.enqueue("af_purchase", null, null);
        OutboxEvent first = outbox.enqueue("sdk_first_open", null, null);
        // The first sdk_first_open is still held, so a duplicate is refused rather than queued
        // twice.
        assertNull(outbox.enqueue("sdk_first_open", null, null));

        long now = System.currentTimeMillis();
        // now is read after every enqueue, so all four are due and priority alone decides;
        // af_purchase wins although it was enqueued third.
        assertEquals(purchase, outbox.nextDueEvent(now));
        outbox.scheduleRetry(purchase.eventId);
        assertEquals(first, outbox.nextDueEvent(now));
        outbox.removeEvent(first.eventId);
        assertEquals(open, outbox.nextDueEvent(now));
        outbox.removeEvent(open.eventId);
        assertEquals(level, outbox.nextDueEvent(now));
        outbox.scheduleRetry(level.eventId);
        // Both events still held are waiting out a retry, so nothing is due at now.
        assertNull(outbox.nextDueEvent(now));

        // 30 s after the first failure, then 2 min, 10 min, 30 min and 30 min again
        long retryAt = outbox.nextRetryTime(now);
        // The one-second margin on each side covers the clock moving between reading now and
        // calling scheduleRetry.
        assertTrue(retryAt - now >= 29_000 && retryAt - now <= 31_000);
        long[] waits = {120_000, 600_000, 1_800_000, 1_800_000};
        for (long wait : waits) {
            long before = System.currentTimeMillis();
            OutboxEvent retried = outbox.scheduleRetry(level.eventId);
            assertTrue(retried.nextRetryAt - before >= wait && retried.nextRetryAt - before <= wait + 1_000);
        }
        assertEquals(purchase, outbox.nextDueEvent(now + 31_000));

        // what is left survives a restart, marked as replayed, in the same order
        EventOutbox restarted = new EventOutbox();
        restarted.init();
        // Long.MAX_VALUE makes every stored event due, so only the order is tested.
        OutboxEvent replayed = restarted.nextDueEvent(Long.MAX_VALUE);
        assertEquals(purchase.eventId, replayed.eventId);
        assertEquals(Boolean.TRUE, replayed.params.get("is_outbox_replay"));
        assertEquals(Boolean.TRUE, replayed.params.get("is_retry"));
        restarted.removeEvent(replayed.eventId);
        assertEquals(3, restarted.nextDueEvent(Long.MAX_VALUE).params.get("level"));
        // nextDueEvent leaves the event in place, so this second call sees level_end again; its
        // event_seq of 1 shows it was the first event enqueued.
        assertEquals(1L, ((Number) restarted.nextDueEvent(Long.MAX_VALUE).params.get("event_seq")).longValue());
    }
}
