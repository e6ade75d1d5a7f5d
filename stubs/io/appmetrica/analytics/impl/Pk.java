// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls.
package io.appmetrica.analytics.impl;

import android.database.sqlite.SQLiteDatabase;

public class Pk {
    public static boolean a(SQLiteDatabase db) {
        return false;
    }
}
