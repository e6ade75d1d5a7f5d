// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated callback interface the glue implements.
package io.appmetrica.analytics.impl;

import android.database.sqlite.SQLiteDatabase;

public interface Dn {
    boolean a(SQLiteDatabase db);
}
