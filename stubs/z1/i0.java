// Stand-in for Facebook SDK internals (not rebuilt): UserSettingsManager, renamed z1.i0.
package z1;

public final class i0 {
    private i0() {
    }

    /** getAutoLogAppEventsEnabled */
    public static boolean c() {
        return com.facebook.FacebookSdk.isInitialized();
    }
}
