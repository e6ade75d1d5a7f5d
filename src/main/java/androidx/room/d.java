/*
 * When invoked, opens a connection for databaseName through the driver held in the wrapper and
 * prepares it on the shared manager before returning it. While isConfigured is false it runs the
 * full configureDatabase pass, otherwise only configurationConnection.
 */
package androidx.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;

public final class d implements Function0 {
    public final BaseRoomConnectionManager manager;
    public final BaseRoomConnectionManager.DriverWrapper driverWrapper;
    /**
     * Name passed unchanged to the driver's open call.
     */
    public final String databaseName;

    public d(BaseRoomConnectionManager baseRoomConnectionManager, BaseRoomConnectionManager.DriverWrapper driverWrapper, String str) {
        this.manager = baseRoomConnectionManager;
        this.driverWrapper = driverWrapper;
        this.databaseName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseRoomConnectionManager baseRoomConnectionManager = this.manager;
        // Re-entry guard: a call made while configureDatabase is still running fails here before
        // any connection is opened.
        if (baseRoomConnectionManager.isInitializing) {
            throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
        }
        SQLiteConnection connection = this.driverWrapper.a.open(this.databaseName);
        if (!baseRoomConnectionManager.isConfigured) {
            // The flag is cleared again even if configuration fails.
            try {
                baseRoomConnectionManager.isInitializing = true;
                baseRoomConnectionManager.configureDatabase(connection);
            } finally {
                baseRoomConnectionManager.isInitializing = false;
            }
            return connection;
        }
        // Once configured, each further connection only gets configurationConnection.
        baseRoomConnectionManager.configurationConnection(connection);
        return connection;
    }
}
