// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; k_2 = reads the metrics window that ends now (at the given time).
package l3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class k_2 implements l_2.a_2 {
    private final long now;

    public k_2(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object database) {
        try (Cursor c = ((SQLiteDatabase) database).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0])) {
            long start = c.moveToNext() ? c.getLong(0) : now;
            return new g3.f(start, now);
        }
    }
}
