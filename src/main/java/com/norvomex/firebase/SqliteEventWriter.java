/*
 * Inserts one event into a SQLite store, acting as a database function. It refuses the event when
 * the file has reached its size limit, finds or creates the row for its transport context, writes
 * the event row, splits large payloads into chunk rows, and adds one row per metadata entry. The
 * function returns the new event row id, or -1 when the event is refused. The same object also
 * acts as a success listener, reading its fields as two strings and an ArchiveCallback for
 * FirestoreImpl.forwardReadSuccess.
 */
package com.norvomex.firebase;

import a8.g;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import archive.ArchiveCallback;

import com.google.android.gms.tasks.OnSuccessListener;

import d3.j_2;
import d3.m_2;

import g3.c;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import l3.e;
import l3.l_2;

public final class SqliteEventWriter implements OnSuccessListener, l_2.a_2 {
    public final Object event;
    public final Object context;
    public final Object store;

    public SqliteEventWriter(Object store, Object event, Object context) {
        this.store = store;
        this.event = event;
        this.context = context;
    }

    @Override // l3.l_2.a_2
    public Object apply(Object obj) {
        l_2 eventStore = (l_2) this.store;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // The current size is page_count times page_size. Once it reaches config.e(), one event is
        // recorded as dropped with CACHE_FULL and -1 is returned with nothing written.
        long usedBytes = eventStore.k().compileStatement("PRAGMA page_count").simpleQueryForLong() * eventStore.k().compileStatement("PRAGMA page_size").simpleQueryForLong();
        e config = eventStore.e;
        long maxBytes = config.e();
        m_2 event = (m_2) this.event;
        if (usedBytes >= maxBytes) {
            eventStore.i(1L, c.a_2.CACHE_FULL, event.g());
            return -1L;
        }
        j_2 transport = (j_2) this.context;
        // An existing context row is reused. Otherwise a new row is inserted with next_request_ms
        // set to 0, and extras are stored as Base64 text only when they are present.
        Long existingId = l_2.l(database, transport);
        long contextId;
        if (existingId != null) {
            contextId = existingId.longValue();
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("backend_name", transport.a);
            contentValues.put("priority", Integer.valueOf(o3.a_2.a(transport.c)));
            contentValues.put("next_request_ms", Integer.valueOf(0));
            byte[] extras = transport.b;
            if (extras != null) {
                contentValues.put("extras", Base64.encodeToString(extras, 0));
            }
            contextId = database.insert("transport_contexts", null, contentValues);
        }
        int maxBlobSize = config.d();
        byte[] payload = event.d().b;
        // A payload exactly as long as the limit still counts as inline. Only longer payloads go
        // to event_payloads.
        boolean inline = payload.length <= maxBlobSize;
        ContentValues eventValues = new ContentValues();
        eventValues.put("context_id", Long.valueOf(contextId));
        eventValues.put("transport_name", event.g());
        eventValues.put("timestamp_ms", Long.valueOf(event.e()));
        eventValues.put("uptime_ms", Long.valueOf(event.h()));
        eventValues.put("payload_encoding", event.d().a.a);
        eventValues.put("code", event.c());
        eventValues.put("num_attempts", (Integer) 0);
        eventValues.put("inline", Boolean.valueOf(inline));
        // Non-inline rows store an empty array, so the payload column is never null and the bytes
        // live only in the chunk rows.
        eventValues.put("payload", inline ? payload : new byte[0]);
        long eventId = database.insert("events", null, eventValues);
        if (!inline) {
            // Payloads larger than the blob limit are stored in numbered chunks.
            int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
            for (int sequence = 1; sequence <= chunkCount; sequence++) {
                // With a limit of 1000 and a payload of 2500 bytes, chunkCount is 3. Sequences 1,
                // 2 and 3 hold bytes 0 to 999, 1000 to 1999 and 2000 to 2499, and the min() trims
                // the last chunk.
                byte[] chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, payload.length));
                ContentValues chunkValues = new ContentValues();
                chunkValues.put("event_id", Long.valueOf(eventId));
                chunkValues.put("sequence_num", Integer.valueOf(sequence));
                chunkValues.put("bytes", chunk);
                database.insert("event_payloads", null, chunkValues);
            }
        }
        // Each metadata pair becomes its own row keyed by the new event id. Keys and values are
        // cast to String, so any other type throws ClassCastException.
        for (Map.Entry entry : Collections.unmodifiableMap(event.b()).entrySet()) {
            ContentValues metadataValues = new ContentValues();
            metadataValues.put("event_id", Long.valueOf(eventId));
            metadataValues.put("name", (String) entry.getKey());
            metadataValues.put("value", (String) entry.getValue());
            database.insert("event_metadata", null, metadataValues);
        }
        return Long.valueOf(eventId);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // Success role: store and event are read as strings, context as the ArchiveCallback, and
        // the result must be an a8.g.
        FirestoreImpl.forwardReadSuccess((String) this.store, (String) this.event, (ArchiveCallback) this.context, (g) obj);
    }
}
