// Stand-in for Cloud Firestore's SQLite schema (local store internals, not served): a = the database
// its migration steps write to.
package com.google.firebase.firestore.local;

import android.database.sqlite.SQLiteDatabase;

public final class e1 {
    public final SQLiteDatabase a;

    public e1(SQLiteDatabase database) {
        this.a = database;
    }
}
