/*
 * Bridges the platform corruption hook to a support-library callback: the raw database handle is
 * wrapped through the shared reference holder and then handed to onCorruption.
 */
package androidx.sqlite.db.framework

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase

import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Wraps the given callback parameters to create a [DatabaseErrorHandler] for the
 * [SupportSQLiteOpenHelper.Callback.onCorruption].
 */
class CorruptionHandler constructor(
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val dbRefHolder: FrameworkSQLiteOpenHelper.DBRefHolder
) : DatabaseErrorHandler {
    /**
     * A null database object from the framework throws NullPointerException here, because wrapping
     * needs a real handle.
     */
    override fun onCorruption(dbObj: SQLiteDatabase?) =
        callback.onCorruption(
            FrameworkSQLiteOpenHelper.OpenHelper.getWrappedDb(dbRefHolder, dbObj!!)
        )
}
