/*
 * One class serves three unrelated callback interfaces and reinterprets its three Object fields by
 * cast, depending on which method is invoked. a() forwards them to a static e2_2.a call. apply
 * reads stored event rows from a Cursor into the list held in event. onResult hands remote-config
 * results to IvySdk.handleRemoteData. Each instance works only for the method matching the types
 * it was built with; calling any other method throws ClassCastException.
 */
package com.norvomex.core;

import a3.c;

import android.app.Activity;
import android.database.Cursor;

import com.chartboost.sdk.events.ShowEvent;
import com.chartboost.sdk.impl.dl_2;
import com.chartboost.sdk.impl.e2_2;
import com.chartboost.sdk.impl.jb;
import com.norvomex.remote.RemoteConfigService;

import d3.h_2;
import d3.j_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import l3.l_2;

import org.json.JSONObject;

public final class CompositeCallback implements RemoteConfigService.RemoteDataCallback, dl_2.b, l_2.a_2 {
    public final Object event;
    public final Object dispatcher;
    public final Object target;

    @Override
    public void a() {
        e2_2.a((e2_2) this.target, (ShowEvent) this.event, (jb) this.dispatcher);
    }

    /**
     * Fills the events list as a side effect and returns null. Each row is read by column: 0 is
     * the row id, 1 the required transportName, 2 and 3 are longs for the builder, 4 an optional
     * encoding name, 5 the inline blob, 6 an optional integer, and 7 a flag saying whether the
     * payload is inline.
     */
    public Object apply(Object cursor) {
        l_2 es = (l_2) this.target;
        ArrayList events = (ArrayList) this.event;
        j_2 transport = (j_2) this.dispatcher;

        final Cursor cursor1 = (Cursor) cursor;
        while (cursor1.moveToNext()) {
            long eid = cursor1.getLong(0);
            boolean encoding = cursor1.getInt(7) != 0;
            h_2.a_2 builder = new h_2.a_2();
            builder.f = new HashMap<>();
            String transportName = cursor1.getString(1);
            // A null transportName aborts the whole loop with a NullPointerException; rows already
            // added to events stay in the list.
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            }
            builder.a = transportName;
            builder.d_3 = cursor1.getLong(2);
            builder.e = cursor1.getLong(3);
            if (encoding) {
                String _encoding = cursor1.getString(4);
                c encodings;
                // A null encoding column falls back to the shared default l_2.g, both here and in
                // the split-payload branch below.
                if (_encoding == null) {
                    encodings = l_2.g;
                } else {
                    encodings = new c(_encoding);
                }
                d3.l_2 payload = new d3.l_2(encodings, cursor1.getBlob(5));
                builder.c = payload;
            } else {
                String _encoding = cursor1.getString(4);
                c encodings;
                if (_encoding == null) {
                    encodings = l_2.g;
                } else {
                    encodings = new c(_encoding);
                }
                // Payloads that are not stored inline are split across rows and joined here
                Cursor query = es.k().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eid)}, null, null, "sequence_num");
                byte[] bytes;
                try {
                    List blocks = new ArrayList();
                    int size = 0;
                    // Blocks arrive ordered by sequence_num, so joining them in list order
                    // restores the payload's original byte order.
                    while (query.moveToNext()) {
                        byte[] block = query.getBlob(0);
                        blocks.add(block);
                        size += block.length;
                    }

                    // The payload is built in two passes: first sum the block lengths, then copy
                    // each block at a running offset. For example, blocks of 3 and 5 bytes give an
                    // 8-byte array, with the second block starting at offset 3. If there are no
                    // payload rows, the result is an empty array.
                    bytes = new byte[size];
                    int offset = 0;
                    for (int i = 0; i < blocks.size(); i++) {
                        byte[] block = (byte[]) blocks.get(i);
                        System.arraycopy(block, 0, bytes, offset, block.length);
                        offset += block.length;
                    }
                } finally {
                    // The payload cursor is closed even if reading a block fails; the row cursor
                    // passed to apply is not closed here.
                    query.close();
                }

                d3.l_2 payload = new d3.l_2(encodings, bytes);
                builder.c = payload;
            }

            // Column 6 is copied only when it is not SQL NULL, so a NULL leaves builder.b unset
            // instead of turning it into a number.
            if (!cursor1.isNull(6)) {
                builder.b = Integer.valueOf(cursor1.getInt(6));
            }

            h_2 ev = builder.b();
            l3.b storedEvent = new l3.b(eid, transport, ev);
            events.add(storedEvent);
        }

        return null;
    }

    public void onResult(boolean success, JSONObject data) {
        IvySdk.handleRemoteData((IvySdk) this.target, (Activity) this.event, (SdkConfig) this.dispatcher, success, data);
    }

    /**
     * The argument order (target, event, dispatcher) differs from the field declaration order.
     * Callers must pass values of the types that the intended method casts to.
     */
    public CompositeCallback(Object target, Object event, Object dispatcher) {
        this.target = target;
        this.event = event;
        this.dispatcher = dispatcher;
    }
}
