package remotesync;

import common.AppLogger;

/**
 * Told when Firebase is set up and its remote config fetch has started (after the SDK's cached
 * remote config was applied), which it logs.
 */
public final class RemoteSync {
    private RemoteSync() {}

    public static void onFirebaseReady() {
        AppLogger.info("RemoteSync", "firebase ready");
    }
}
