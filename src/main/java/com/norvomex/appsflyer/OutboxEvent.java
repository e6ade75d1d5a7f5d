/*
 * Holds one queued event with its identity, name, params, creation time and retry state. The
 * two-argument constructor creates a new event with a random UUID, the current time and no
 * retries; the six-argument one rebuilds a stored event.
 */
package com.norvomex.appsflyer;

import java.util.Map;
import java.util.UUID;

final class OutboxEvent {
    final String eventId;
    final String eventName;
    /**
     * Kept as given, without a copy; EventOutbox adds keys to this map.
     */
    final Map<String, Object> params;
    final long createdAt;
    int retryCount;
    long nextRetryAt;

    public OutboxEvent(String eventName, Map<String, Object> params) {
        this(UUID.randomUUID().toString(), eventName, params, System.currentTimeMillis(), 0, 0);
    }

    public OutboxEvent(
            String eventId,
            String eventName,
            Map<String, Object> params,
            long createdAt,
            int retryCount,
            long nextRetryAt
    ) {
        this.eventId = eventId;
        this.eventName = eventName;
        this.params = params;
        this.createdAt = createdAt;
        this.retryCount = retryCount;
        this.nextRetryAt = nextRetryAt;
    }
}
