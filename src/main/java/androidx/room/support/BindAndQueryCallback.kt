package androidx.room.support

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram

/**
 * Creates a SupportSQLiteStatement from the given [SupportSQLiteDatabase], copies the bindings
 * from the given AutoClosingSupportSQLiteStatement to the created statement and invokes
 * [block] with the statement.
 */
class BindAndQueryCallback<out R>(
    @JvmField val statement: AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement,
    @JvmField val block: (SupportSQLiteProgram) -> R
) : (SupportSQLiteDatabase) -> R {
    override fun invoke(database: SupportSQLiteDatabase) =
        database.compileStatement(statement.sql).apply {
            // SQLite bind indices start at 1, so index 0 is skipped. Each typed array is read at
            // the same index, and unknown types leave that parameter unbound.
            statement.bindingTypes.forEachIndexed { index: Int, bindingType: Int ->
                if (index != 0) {
                    // 1 = long, 2 = double, 3 = string, 4 = blob, 5 = null
                    when (bindingType) {
                        1 -> bindLong(index, statement.longBindings[index])
                        2 -> bindDouble(index, statement.doubleBindings[index])
                        // Throws if a string or blob binding was recorded without a non-null
                        // value.
                        3 -> bindString(index, statement.stringBindings[index]!!)
                        4 -> bindBlob(index, statement.blobBindings[index]!!)
                        5 -> bindNull(index)
                    }
                }
            }
        }.let(block)
}
