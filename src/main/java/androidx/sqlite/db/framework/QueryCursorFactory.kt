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
class QueryCursorFactory constructor(
    @JvmField val query: SupportSQLiteQuery
) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        fakeQuery: SQLiteQuery?
    ): Cursor {
        // Throws if no SQLiteQuery is passed. The wrapper lets bindTo write its bindings directly
        // into fakeQuery.
        val program = FrameworkSQLiteProgram(fakeQuery!!)
        query.bindTo(program)
        // The cursor is built on the same query object that was just bound.
        return SQLiteCursor(masterQuery, editTable, fakeQuery)
    }
}
