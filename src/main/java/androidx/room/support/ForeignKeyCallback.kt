package androidx.room.support

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Enables or disables foreign key constraints on the given [SupportSQLiteDatabase].
 */
class ForeignKeyCallback(
    @JvmField val enabled: Boolean
) : (SupportSQLiteDatabase) -> Any? {
    /**
     * The setter returns nothing, so this yields Unit rather than null.
     */
    override fun invoke(database: SupportSQLiteDatabase) =
        database.setForeignKeyConstraintsEnabled(enabled)
}
