/*
 * Turns a compiled statement's single-text query into a plain function value.
 */
package androidx.room.support

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Runs [SupportSQLiteStatement.simpleQueryForString] on the given [SupportSQLiteStatement].
 */
class SimpleQueryStringCallback : (SupportSQLiteStatement) -> Any? {
    /**
     * Yields the first column of the first result row as text, which can be null.
     */
    override fun invoke(statement: SupportSQLiteStatement) = statement.simpleQueryForString()
}
