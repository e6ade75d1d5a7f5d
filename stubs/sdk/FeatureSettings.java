// Stand-in for the Facebook SDK's fetched app settings (renamed, not rebuilt): loaded once; the
// automatic app-activation setting is off unless set.
package sdk;

public final class FeatureSettings {
    public static final FeatureSettings instance = new FeatureSettings();
    public static final Setting activationSetting = new Setting();

    public boolean initialized;

    public void ensureInitialized() {
        initialized = true;
    }

    public static final class Setting {
        public volatile boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
