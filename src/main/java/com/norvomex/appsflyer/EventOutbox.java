/*
 * Keeps analytics events waiting for upload in an insertion-ordered map, mirrored as JSON strings
 * in an MMKV store so they survive restarts. init opens the store, restores the sequence counter
 * and reloads stored events. enqueue admits new events, making room by eviction when full;
 * nextDueEvent picks the next event to send, scheduleRetry pushes a failed one back with growing
 * delays, and removeEvent drops a finished one from memory and storage. Every public method except
 * the constructor is synchronized on the instance. If init is never called or fails, the store
 * stays null and events live only in memory.
 */
package com.norvomex.appsflyer;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import common.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import prefs.AppPreferences;

final class EventOutbox {
    private static final String OUTBOX_STORE_ID = "af_event_outbox_v1";
    /**
     * Event entries share the store with the sequence counter; loadPersistedEvents uses this
     * prefix to tell them apart.
     */
    private static final String EVENT_KEY_PREFIX = "af_event:";
    private static final String SEQUENCE_KEY = "af_event_sequence";
    /**
     * Once the map holds this many events, enqueue must evict one or drop the new event.
     */
    private static final int MAX_EVENTS = 10000;

    /**
     * Keyed by eventId; iteration follows insertion order, so among events equal in priority and
     * createdAt the first inserted wins in both nextDueEvent and evictIfFull, because their
     * comparisons are strict.
     */
    private final Map<String, OutboxEvent> events = new LinkedHashMap<>();
    private MMKV store;
    /**
     * Last issued sequence number, mirrored under SEQUENCE_KEY so numbering continues after a
     * restart.
     */
    private long sequence;

    public EventOutbox() {}

    /**
     * 下一次待上传事件的执行时间。
     * 注意：返回的格式是时间戳，非时间差
     */
    public synchronized long nextRetryTime(long currentTimeMillis) {
        // Only future retry times count, since due events are handled by nextDueEvent; with
        // now=1000 and events at 500, 2000 and 3000 the result is 2000, and with nothing in the
        // future it is 0.
        long nextRetryAt = Long.MAX_VALUE;
        for (OutboxEvent event : events.values()) {
            if (event.nextRetryAt > currentTimeMillis && event.nextRetryAt < nextRetryAt) {
                nextRetryAt = event.nextRetryAt;
            }
        }
        return nextRetryAt == Long.MAX_VALUE ? 0 : nextRetryAt;
    }

    public synchronized OutboxEvent enqueue(
            String eventName,
            Map<String, Object> eventValues,
            String inputEventId
    ) {
        // At most one pending sdk_first_open is kept; callers must handle the null return.
        if ("sdk_first_open".equals(eventName) && hasEventNamed(eventName)) {
            AppLogger.info("Appsflyer", "ignore duplicated pending first open event");
            return null;
        }

        // The caller's map is copied at the top level, so later changes to that map do not reach
        // the queued event, though nested values are shared.
        OutboxEvent event = new OutboxEvent(
                eventName,
                eventValues == null ? new HashMap<>() : new HashMap<>(eventValues)
        );

        // The number is taken before the capacity check, so an event dropped below still uses up a
        // sequence number.
        event.params.put("event_seq", nextSequence());
        // inputEventId names an event that eviction must skip.
        if (!evictIfFull(event, inputEventId)) {
            AppLogger.warn("Appsflyer", "event outbox is full, drop event:" + eventName);
            return null;
        }

        // These fields are added only after the event is admitted, so they are persisted and sent
        // with the payload.
        event.params.put("ivy_event_id", event.eventId);
        event.params.put("client_event_time", event.createdAt);
        events.put(event.eventId, event);
        // A failed write is only logged; the event still stays in memory and is returned.
        persistEvent(event);
        return event;
    }

    public synchronized void init() {
        try {
            AppPreferences.INSTANCE.flush();
            store = MMKV.mmkvWithID(OUTBOX_STORE_ID);
            // Restoring the counter first means events enqueued after init keep counting up from
            // the stored value instead of restarting at 1.
            sequence = store.decodeLong(SEQUENCE_KEY, 0);
            loadPersistedEvents();
            AppLogger.info("Appsflyer", "load persisted events:" + events.size());
        } catch (Throwable throwable) {
            AppLogger.error("Appsflyer", "init event outbox failed:" + throwable.getMessage());
            store = null;
        }
    }

    public synchronized OutboxEvent scheduleRetry(String eventId) {
        OutboxEvent event = events.get(eventId);
        if (event == null) {
            return null;
        }

        // Delay counts from now, not from the previous due time: first failure waits 30 s, second
        // 2 min, third 10 min, and every later one 30 min.
        event.retryCount++;
        event.nextRetryAt = System.currentTimeMillis() + retryDelayMillis(event.retryCount);
        // The flag is saved with the event, so it remains after a restart.
        event.params.put("is_retry", true);
        persistEvent(event);
        return event;
    }

    /**
     * Returns the due event with the highest priority, the oldest by createdAt among equals, or
     * null when none is due; new events have nextRetryAt 0 and are due at once.
     */
    public synchronized OutboxEvent nextDueEvent(long currentTimeMillis) {
        OutboxEvent next = null;
        for (OutboxEvent event : events.values()) {
            if (event.nextRetryAt > currentTimeMillis) {
                continue;
            }
            if (next == null
                    || priorityOf(event.eventName) > priorityOf(next.eventName)
                    || (priorityOf(event.eventName) == priorityOf(next.eventName)
                        && event.createdAt < next.createdAt)) {
                next = event;
            }
        }
        return next;
    }

    public synchronized OutboxEvent removeEvent(String eventId) {
        // The stored entry is deleted even when the id is not in memory.
        OutboxEvent removed = events.remove(eventId);
        if (store != null) {
            store.removeValueForKey(eventKey(eventId));
        }
        return removed;
    }

    /** 判断发件箱中是否有对应事件 */
    private boolean hasEventNamed(String eventName) {
        for (OutboxEvent event : events.values()) {
            if (eventName.equals(event.eventName)) {
                return true;
            }
        }
        return false;
    }

    private String eventKey(String eventId) {
        return EVENT_KEY_PREFIX + eventId;
    }

    /**
     * Returns null for empty text or a missing id or name; malformed JSON throws, and
     * loadPersistedEvents then deletes the entry. A missing created_at falls back to the load
     * time.
     */
    private OutboxEvent parseEvent(String json) throws Exception {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        JSONObject root = new JSONObject(json);
        String eventId = root.optString("id");
        String eventName = root.optString("name");
        if (TextUtils.isEmpty(eventId) || TextUtils.isEmpty(eventName)) {
            return null;
        }

        return new OutboxEvent(
                eventId,
                eventName,
                jsonToMap(root.optJSONObject("params")),
                root.optLong("created_at", System.currentTimeMillis()),
                root.optInt("retry_count", 0),
                root.optLong("next_retry_at", 0)
        );
    }

    /**
     * Nested JSON becomes Map and List again, so restored params have the same shape as those
     * built by enqueue.
     */
    private Object unwrapJson(Object value) {
        if (value instanceof JSONObject) {
            return jsonToMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return jsonArrayToList((JSONArray) value);
        }
        return value;
    }

    private List<Object> jsonArrayToList(JSONArray array) {
        List<Object> result = new ArrayList<>();
        for (int index = 0; index < array.length(); index++) {
            Object value = array.opt(index);
            // JSON nulls are skipped, so [1, null, 2] becomes [1, 2].
            if (value == null || value == JSONObject.NULL) {
                continue;
            }
            result.add(unwrapJson(value));
        }
        return result;
    }

    private Map<String, Object> jsonToMap(JSONObject json) {
        Map<String, Object> result = new HashMap<>();
        if (json == null) {
            return result;
        }

        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            // Keys whose value is JSON null are left out of the map.
            if (value == null || value == JSONObject.NULL) {
                continue;
            }
            result.put(key, unwrapJson(value));
        }
        return result;
    }

    private void loadPersistedEvents() {
        if (store == null) {
            return;
        }

        // Restored events enter the map in the store's key order, not in creation order.
        String[] allKeys = store.allKeys();
        if (allKeys == null) {
            return;
        }
        for (String key : allKeys) {
            if (key == null || !key.startsWith(EVENT_KEY_PREFIX)) {
                continue;
            }
            try {
                String json = store.decodeString(key, "");
                OutboxEvent event = parseEvent(json);
                if (event == null) {
                    // Unusable entries are deleted so they are not read again on the next start.
                    store.removeValueForKey(key);
                    continue;
                }
                // Marks the event as loaded from storage; the flag is written back on the next
                // persist.
                event.params.put("is_outbox_replay", true);
                events.put(event.eventId, event);
            } catch (Exception e) {
                AppLogger.error("Appsflyer", "load persisted event failed:" + e.getMessage());
                store.removeValueForKey(key);
            }
        }
    }

    /**
     * Picks as victim the lowest-priority event, the oldest among equals, never sdk_first_open or
     * the event named by inputEventId; the new event gets in only if its priority is at least the
     * victim's. With a full outbox of af_purchase events, a new generic event (10 < 100) is
     * dropped; a new af_purchase evicts the oldest af_purchase.
     */
    private boolean evictIfFull(OutboxEvent nextEvent, String inputEventId) {
        if (events.size() < MAX_EVENTS) {
            return true;
        }

        OutboxEvent victim = null;
        for (OutboxEvent event : events.values()) {
            if ("sdk_first_open".equals(event.eventName)) {
                continue;
            }
            if (event.eventId.equals(inputEventId)) {
                continue;
            }
            if (victim == null
                    || priorityOf(event.eventName) < priorityOf(victim.eventName)
                    || (priorityOf(event.eventName) == priorityOf(victim.eventName)
                        && event.createdAt < victim.createdAt)) {
                victim = event;
            }
        }

        if (victim == null) {
            return false;
        }
        if (priorityOf(nextEvent.eventName) >= priorityOf(victim.eventName)) {
            // removeEvent also deletes the stored copy.
            removeEvent(victim.eventId);
            AppLogger.warn("Appsflyer", "event outbox is full, evict event:" + victim.eventName);
            return true;
        }
        return false;
    }

    private long nextSequence() {
        // Pre-increment, so the first number issued from a fresh store is 1.
        long current = ++sequence;
        if (store != null) {
            store.encode(SEQUENCE_KEY, current);
        }
        return current;
    }

    private boolean persistEvent(OutboxEvent event) {
        if (store == null) {
            AppLogger.error("Appsflyer", "persist event failed: event store unavailable");
            return false;
        }

        try {
            JSONObject root = new JSONObject();
            root.put("id", event.eventId);
            root.put("name", event.eventName);
            root.put("created_at", event.createdAt);
            root.put("retry_count", event.retryCount);
            root.put("next_retry_at", event.nextRetryAt);
            // Params are converted to a JSON object and stored as text; parseEvent turns them back
            // into maps.
            root.put("params", new JSONObject(event.params));
            boolean success = store.encode(eventKey(event.eventId), root.toString());

            if(!success){
                AppLogger.error("Appsflyer", "persist event failed:" + event.eventName);
            }

            return success;

        } catch (Exception e) {
            AppLogger.error("Appsflyer", "persist event failed:" + e.getMessage());
            return false;
        }
    }

    /**
     * Higher values are sent first and evicted last; any unlisted name gets 10.
     */
    private int priorityOf(String eventName) {
        if ("af_purchase".equals(eventName)) {
            return 100;
        }
        if ("sdk_first_open".equals(eventName)) {
            return 90;
        }
        if ("sdk_app_open".equals(eventName)) {
            return 80;
        }
        if ("af_ad_revenue".equals(eventName)) {
            return 70;
        }
        return 10;
    }

    /**
     * A count of 0 is treated like 1.
     */
    private long retryDelayMillis(int retryCount) {
        if (retryCount <= 1) {
            return 30 * 1000;
        }
        if (retryCount == 2) {
            return 2 * 60 * 1000;
        }
        if (retryCount == 3) {
            return 10 * 60 * 1000;
        }
        return 30 * 60 * 1000;
    }
}
