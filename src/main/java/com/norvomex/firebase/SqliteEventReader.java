/*
 * Serves three separate callback roles, and each role reads the three generic fields differently.
 * As a track-selection callback it builds one f.g per track index in a g0, using name and map as
 * two strings and builder as an f.d. As a cursor function it groups rows of dropped-event counts
 * by key and assembles a g3.a_2 from them plus storage size figures. As a failure listener it
 * passes name, map and builder to FirestoreImpl.forwardReadError.
 */
package com.norvomex.firebase;

import android.database.Cursor;

import archive.ArchiveCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.common.collect.ImmutableList;

import g3.c;
import g3.d;

import io.bidmachine.media3.common.g0;
import io.bidmachine.media3.exoplayer.trackselection.f;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import l3.e;
import l3.k_2;
import l3.l_2;

public final class SqliteEventReader implements OnFailureListener, f.h_2.a_2, l_2.a_2 {
    /**
     * Holds an f.d, a g3.a_2.a_3 or an ArchiveCallback depending on the role. Each method casts it
     * to the type that role expects.
     */
    public final Object builder;
    public final Object name;
    public final Serializable map;

    /**
     * Constructor for the track-selection role: name and map become the two strings passed to
     * every f.g.
     */
    public SqliteEventReader(f.d builder, String name, String map) {
        this.builder = builder;
        this.name = name;
        this.map = map;
    }

    @Override // io.bidmachine.media3.exoplayer.trackselection.f.h_2.a_2
    public ImmutableList a(g0 track, int[] supports, int rendererIndex) {
        ImmutableList.Builder selectionBuilder = ImmutableList.builder();
        // track.a bounds the loop, so supports needs at least that many entries or indexing throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < track.a; index++) {
            int support = supports[index];
            String primary = (String) this.name;
            String secondary = (String) this.map;
            f.d parameters = (f.d) this.builder;
            selectionBuilder.add(new f.g(rendererIndex, track, index, parameters, support, primary, secondary));
        }
        return selectionBuilder.build();
    }

    @Override // l3.l_2.a_2
    public Object apply(Object obj) {
        // Reads each row as a string key in column 0, a reason code in column 1 and a count in
        // column 2. Rows with the same key are collected into one list inside the map field.
        Cursor cursor = (Cursor) obj;
        l_2 eventStore = (l_2) this.name;
        while (true) {
            boolean hasNext = cursor.moveToNext();
            HashMap counts = (HashMap) this.map;
            if (!hasNext) {
                break;
            }
            String string = cursor.getString(0);
            int reasonCode = cursor.getInt(1);
            // Code 0 and any code outside 1 to 6 become REASON_UNKNOWN, but only the out-of-range
            // codes are logged. For example, code 9 is logged and kept as unknown.
            c.a_2 droppedReason = c.a_2.REASON_UNKNOWN;
            if (reasonCode != 0) {
                if (reasonCode == 1) {
                    droppedReason = c.a_2.MESSAGE_TOO_OLD;
                } else if (reasonCode == 2) {
                    droppedReason = c.a_2.CACHE_FULL;
                } else if (reasonCode == 3) {
                    droppedReason = c.a_2.PAYLOAD_TOO_BIG;
                } else if (reasonCode == 4) {
                    droppedReason = c.a_2.MAX_RETRIES_REACHED;
                } else if (reasonCode == 5) {
                    droppedReason = c.a_2.INVALID_PAYLOD;
                } else if (reasonCode == 6) {
                    droppedReason = c.a_2.SERVER_ERROR;
                } else {
                    h3.a_2.a(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                }
            }
            long count = cursor.getLong(2);
            // The first row for a key creates its list. A key seen three times ends with three
            // entries, in cursor order.
            if (!counts.containsKey(string)) {
                counts.put(string, new ArrayList());
            }
            ((List) counts.get(string)).add(new c(count, droppedReason));
        }
        g3.a_2.a_3 metricsBuilder = (g3.a_2.a_3) this.builder;
        // HashMap iteration order is unspecified, so the entries added to metricsBuilder.b do not
        // follow cursor order.
        for (Object item : ((HashMap) this.map).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            int sourceMetricsCode = d.c;
            metricsBuilder.b.add(new d((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue())));
        }
        long time = eventStore.c_3.getTime();
        metricsBuilder.a = (g3.f) eventStore.m(new k_2(time));
        // The database size in bytes is page_count times page_size. For example, 250 pages of 4096
        // bytes give 1,024,000 bytes, which is paired with e.a.b in g3.e.
        long usedBytes = eventStore.k().compileStatement("PRAGMA page_count").simpleQueryForLong() * eventStore.k().compileStatement("PRAGMA page_size").simpleQueryForLong();
        long maxBytes = e.a.b;
        g3.e storageMetrics = new g3.e(usedBytes, maxBytes);
        metricsBuilder.c = new g3.b(storageMetrics);
        metricsBuilder.d = eventStore.f.get_2();
        // The entry list is wrapped as unmodifiable before the result is built from the four
        // builder parts.
        return new g3.a_2(metricsBuilder.a, Collections.unmodifiableList(metricsBuilder.b), metricsBuilder.c, metricsBuilder.d);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        // Failure role: name and map are read as two strings and builder as the ArchiveCallback,
        // matching the order of the second constructor's arguments.
        FirestoreImpl.forwardReadError((String) this.name, (String) this.map, (ArchiveCallback) this.builder, exc);
    }

    /**
     * Takes name, map and builder in that order. The map field is read as a HashMap in the cursor
     * role and as a String in the failure role.
     */
    public SqliteEventReader(Object name, Serializable map, Object builder) {
        this.name = name;
        this.map = map;
        this.builder = builder;
    }
}
