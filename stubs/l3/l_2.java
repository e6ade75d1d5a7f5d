// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; l_2 = the SQLite event store, here over a database of
// its own (in memory): e = limits, c_3 = clock, f = app namespace, g = default encoding; k = the
// database, m = run in a transaction, q = load a context's events, l = a context's row id,
// i = count dropped events, h = the metrics, d = reset them, C = contexts with events; a_2 = work done on the database, b = one metadata entry.
package l3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps events and dropped-event counts in an in-memory SQLite database whose tables the
 * constructor creates, with the first metrics window starting at construction time; the library's
 * store instead opens a versioned database file. q never reads event_metadata or event_payloads,
 * so it returns only events stored inline and nothing from those tables, where the library also
 * loads both. u only deletes events older than the retention age, where the library first records
 * them as dropped for being too old.
 */
public final class l_2 implements c, d {
    public interface a_2 {
        Object apply(Object database);
    }

    public interface Clock {
        long getTime();
    }

    public interface Namespace {
        String get_2();
    }

    public static final class b {
        public final String a;
        public final String b;

        public b(String key, String value) {
            a = key;
            b = value;
        }
    }

    public static final a3.c g = new a3.c("proto");

    public final e e;
    public final Clock c_3;
    public final Namespace f;
    private final SQLiteDatabase db;

    public l_2(e config, Clock clock, Namespace namespace) {
        e = config;
        c_3 = clock;
        f = namespace;
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras BLOB)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL, payload_encoding TEXT, inline BOOLEAN NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
        db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id))");
        db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {clock.getTime()});
    }

    public SQLiteDatabase k() {
        return db;
    }

    public Object m(a_2 work) {
        db.beginTransaction();
        try {
            Object result = work.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static Long l(SQLiteDatabase database, d3.j_2 context) {
        String extras = context.b == null ? null : Base64.encodeToString(context.b, 0);
        String where = "backend_name = ? and priority = ? and " + (extras == null ? "extras is null" : "extras = ?");
        String[] args = extras == null
                ? new String[] {context.a, String.valueOf(o3.a_2.a(context.c))}
                : new String[] {context.a, String.valueOf(o3.a_2.a(context.c)), extras};
        try (Cursor cursor = database.query("transport_contexts", new String[] {"_id"}, where, args, null, null, null)) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    /** Up to limit inline events of context, oldest first. */
    public ArrayList<g> q(SQLiteDatabase database, d3.j_2 context, int limit) {
        ArrayList<g> events = new ArrayList<>();
        Long contextId = l(database, context);
        if (contextId == null) return events;
        try (Cursor cursor = database.query("events",
                new String[] {"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code"},
                "context_id = ? and inline = 1", new String[] {contextId.toString()}, null, null, "_id", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                d3.h_2.a_2 builder = new d3.h_2.a_2();
                builder.f = new HashMap<>();
                builder.a = cursor.getString(1);
                builder.d_3 = cursor.getLong(2);
                builder.e = cursor.getLong(3);
                String encoding = cursor.getString(4);
                builder.c = new d3.l_2(encoding == null ? g : new a3.c(encoding), cursor.getBlob(5));
                if (!cursor.isNull(6)) builder.b = cursor.getInt(6);
                events.add(new l3.b(cursor.getLong(0), context, builder.b()));
            }
        }
        return events;
    }

    @Override
    public void i(long count, g3.c.a_2 reason, String logSource) {
        m(database -> {
            SQLiteDatabase d = (SQLiteDatabase) database;
            String[] key = {logSource, String.valueOf(reason.ordinal())};
            try (Cursor cursor = d.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
                if (cursor.moveToNext()) {
                    d.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                            new Object[] {count, logSource, reason.ordinal()});
                } else {
                    ContentValues values = new ContentValues();
                    values.put("log_source", logSource);
                    values.put("reason", reason.ordinal());
                    values.put("events_dropped_count", count);
                    d.insert("log_event_dropped", null, values);
                }
            }
            return null;
        });
    }

    /** Same as i(long, ...), for callers that count in ints. */
    public void i(int count, g3.c.a_2 reason, String logSource) {
        i((long) count, reason, logSource);
    }

    @Override
    public g3.a_2 h() {
        g3.a_2.a_3 builder = new g3.a_2.a_3();
        HashMap<String, java.util.List<g3.c>> bySource = new HashMap<>();
        try (Cursor cursor = db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0])) {
            while (cursor.moveToNext()) {
                bySource.computeIfAbsent(cursor.getString(0), s -> new ArrayList<>())
                        .add(new g3.c(cursor.getLong(2), g3.c.a_2.values()[cursor.getInt(1)]));
            }
        }
        for (java.util.Map.Entry<String, java.util.List<g3.c>> entry : bySource.entrySet()) {
            builder.b.add(new g3.d(entry.getKey(), entry.getValue()));
        }
        builder.a = (g3.f) m(new k_2(c_3.getTime()));
        builder.c = new g3.b(new g3.e(0, e.b));
        builder.d = f.get_2();
        return new g3.a_2(builder.a, builder.b, builder.c, builder.d);
    }

    @Override
    public void d() {
        m(database -> {
            SQLiteDatabase d = (SQLiteDatabase) database;
            d.execSQL("DELETE FROM log_event_dropped");
            d.execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms = ?", new Object[] {c_3.getTime()});
            return null;
        });
    }

    @Override
    public Iterable<d3.j_2> C() {
        ArrayList<d3.j_2> contexts = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0])) {
            while (cursor.moveToNext()) {
                byte[] extras = cursor.isNull(3) ? null : Base64.decode(cursor.getString(3), 0);
                contexts.add(new d3.j_2(cursor.getString(1), extras, a3.e.values()[cursor.getInt(2)]));
            }
        }
        return contexts;
    }

    @Override
    public int u() {
        long oldest = c_3.getTime() - e.retention;
        return db.delete("events", "timestamp_ms < ?", new String[] {String.valueOf(oldest)});
    }
}
