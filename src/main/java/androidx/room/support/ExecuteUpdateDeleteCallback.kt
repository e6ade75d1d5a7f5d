/*
 * Turns a compiled statement's update-or-delete execution into a plain function value.
 */
package androidx.room.support

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Runs [SupportSQLiteStatement.executeUpdateDelete] on the given [SupportSQLiteStatement].
 */
class ExecuteUpdateDeleteCallback : (SupportSQLiteStatement) -> Any? {
    /**
     * Yields the number of rows the statement changed.
     */
    override fun invoke(statement: SupportSQLiteStatement) = statement.executeUpdateDelete()
}
