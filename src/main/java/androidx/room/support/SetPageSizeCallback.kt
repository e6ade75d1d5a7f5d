package androidx.room.support

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Sets the page size of the given [SupportSQLiteDatabase].
 */
class SetPageSizeCallback(
    @JvmField val pageSize: Long
) : (SupportSQLiteDatabase) -> Any? {
    /**
     * Returns null because the page-size setter has no result to pass on.
     */
    override fun invoke(database: SupportSQLiteDatabase): Any? {
        database.pageSize = pageSize
        return null
    }
}
