/*
 * Builds the platform-level open helper for a FrameworkSQLiteOpenHelper when invoked, copying the
 * owner's context, callback, data-loss-on-recovery flag and write-ahead-logging setting into it.
 * The only decision is where the database file lives. When a name is set and the owner asks for
 * the no-backup directory, the helper gets an absolute path inside that directory. Otherwise it
 * gets the name unchanged. Each call creates a new helper and a new empty DBRefHolder, so callers
 * should invoke this once and keep the result.
 */
package androidx.sqlite.db.framework;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteCompat;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class f implements Function0 {
    /**
     * The owning helper. Its fields are read each time invoke runs, not copied at construction.
     */
    public final FrameworkSQLiteOpenHelper b;

    public f(FrameworkSQLiteOpenHelper frameworkSQLiteOpenHelper) {
        this.b = frameworkSQLiteOpenHelper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FrameworkSQLiteOpenHelper frameworkSQLiteOpenHelper = this.b;
        // Both conditions are needed because a null name cannot be joined to a directory. With a
        // null name or the flag off, the name passes through unchanged below.
        if (frameworkSQLiteOpenHelper.name != null && frameworkSQLiteOpenHelper.useNoBackupDirectory) {
            Context context = frameworkSQLiteOpenHelper.context;
            File noBackupFilesDir = SupportSQLiteCompat.Api21Impl.getNoBackupFilesDir(context);
            String str = frameworkSQLiteOpenHelper.name;
            // Example: the name app.db with no-backup files dir /data/data/pkg/no_backup gives the
            // path /data/data/pkg/no_backup/app.db, which is passed on as the database name.
            File file = new File(noBackupFilesDir, str);
            // Starts with no database reference. The holder is handed to the new helper rather
            // than shared between helpers.
            FrameworkSQLiteOpenHelper.DBRefHolder dBRefHolder = new FrameworkSQLiteOpenHelper.DBRefHolder(null);
            String absolutePath = file.getAbsolutePath();
            Context context2 = frameworkSQLiteOpenHelper.context;
            SupportSQLiteOpenHelper.Callback callback = frameworkSQLiteOpenHelper.callback;
            boolean allowDataLoss = frameworkSQLiteOpenHelper.allowDataLossOnRecovery;
            FrameworkSQLiteOpenHelper.OpenHelper openHelper = new FrameworkSQLiteOpenHelper.OpenHelper(context2, absolutePath, dBRefHolder, callback, allowDataLoss);
            // The owner's WAL choice is applied before the helper is returned, so it is in place
            // before any database open happens through this helper.
            openHelper.setWriteAheadLoggingEnabled(frameworkSQLiteOpenHelper.writeAheadLoggingEnabled);
            return openHelper;
        }
        FrameworkSQLiteOpenHelper.DBRefHolder dBRefHolder2 = new FrameworkSQLiteOpenHelper.DBRefHolder(null);
        Context context3 = frameworkSQLiteOpenHelper.context;
        SupportSQLiteOpenHelper.Callback callback2 = frameworkSQLiteOpenHelper.callback;
        String str2 = frameworkSQLiteOpenHelper.name;
        boolean allowDataLoss2 = frameworkSQLiteOpenHelper.allowDataLossOnRecovery;
        FrameworkSQLiteOpenHelper.OpenHelper openHelper2 = new FrameworkSQLiteOpenHelper.OpenHelper(context3, str2, dBRefHolder2, callback2, allowDataLoss2);
        openHelper2.setWriteAheadLoggingEnabled(frameworkSQLiteOpenHelper.writeAheadLoggingEnabled);
        return openHelper2;
    }
}
