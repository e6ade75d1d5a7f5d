/*
 * Turns a compiled statement's single-number query into a plain function value.
 */
package androidx.room.support

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Runs [SupportSQLiteStatement.simpleQueryForLong] on the given [SupportSQLiteStatement].
 */
class SimpleQueryLongCallback : (SupportSQLiteStatement) -> Any? {
    /**
     * Yields the first column of the first result row as a long.
     */
    override fun invoke(statement: SupportSQLiteStatement) = statement.simpleQueryForLong()
}
