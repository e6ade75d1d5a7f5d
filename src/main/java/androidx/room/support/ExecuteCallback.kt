package androidx.room.support

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Runs [SupportSQLiteStatement.execute] on the given [SupportSQLiteStatement].
 */
class ExecuteCallback : (SupportSQLiteStatement) -> Any? {
    /**
     * Yields Unit; use the typed callbacks when a result value is needed.
     */
    override fun invoke(statement: SupportSQLiteStatement) = statement.execute()
}
