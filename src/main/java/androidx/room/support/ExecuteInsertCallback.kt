package androidx.room.support

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Runs [SupportSQLiteStatement.executeInsert] on the given [SupportSQLiteStatement].
 */
class ExecuteInsertCallback : (SupportSQLiteStatement) -> Any? {
    /**
     * Returns the new row ID, or -1 when the insert did not happen.
     */
    override fun invoke(statement: SupportSQLiteStatement) = statement.executeInsert()
}
