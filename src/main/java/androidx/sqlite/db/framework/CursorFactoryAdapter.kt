@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.sqlite.db.framework

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import androidx.sqlite.db.SupportSQLiteQuery

/**
 * A SQLite [CursorFactory](SQLiteDatabase.CursorFactory) that binds the given [SupportSQLiteQuery]
 * to a new [FrameworkSQLiteProgram] that is passed to the given [SQLiteQuery]. This function also
 * returns a new [SQLiteCursor].
 */
class CursorFactoryAdapter(
    @JvmField val query: SupportSQLiteQuery
) : (
        SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?
) -> Cursor {
    /**
     * Same binding steps as QueryCursorFactory, shaped as a function for callers that expect a
     * lambda.
     */
    override fun invoke(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        fakeQuery: SQLiteQuery?
    ): Cursor {
        // Throws NullPointerException when fakeQuery is null.
        val program = FrameworkSQLiteProgram(fakeQuery!!)
        query.bindTo(program)
        return SQLiteCursor(masterQuery, editTable, fakeQuery)
    }
}
