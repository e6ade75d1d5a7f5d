package androidx.room.support

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Checks whether the given [SupportSQLiteDatabase] needs an upgrade to [version].
 */
class NeedUpgradeCallback(
    @JvmField val version: Int
) : (SupportSQLiteDatabase) -> Any? {
    /**
     * Returns needUpgrade's Boolean, boxed to Any? to fit the function type.
     */
    override fun invoke(database: SupportSQLiteDatabase) = database.needUpgrade(version)
}
