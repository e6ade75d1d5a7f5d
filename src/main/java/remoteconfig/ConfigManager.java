package remoteconfig;

import org.json.JSONObject;

/**
 * The SDK's loaded config (local default merged with what the config server sent): typed reads
 * by key, and the section hand-out to a RemoteConfigListener.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private volatile JSONObject data = new JSONObject();

    private ConfigManager() {}

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** The config's keys of each section. */
    public static final String ADS = "ads", CUSTOMER = "customer", GAME_SERVICES = "gameServices",
            GRID_REMOTE_CONFIG = "remoteConfig", PAYMENT = "payment", PAYMENT_CHANNEL = "paymentChannel",
            TRACK = "track";

    /**
     * Takes the config as the one the reads answer from, then hands each section to the listener,
     * ads first and track last, and calls onConfigReady.
     */
    public void load(JSONObject config, RemoteConfigListener listener) {
        data = config != null ? config : new JSONObject();
        if (listener == null) {
            return;
        }
        listener.onAdConfig(section(ADS));
        listener.onCustomerConfig(section(CUSTOMER));
        listener.onGameServicesConfig(section(GAME_SERVICES));
        listener.onGridRemoteConfig(section(GRID_REMOTE_CONFIG));
        listener.onPaymentConfig(section(PAYMENT), section(PAYMENT_CHANNEL));
        listener.onTrackConfig(section(TRACK));
        listener.onConfigReady();
    }

    private String section(String key) {
        return getString(key, null);
    }

    /** A string value; nested objects and arrays come back as JSON text. */
    public String getString(String key, String def) {
        Object value = data.opt(key);
        return value == null || value == JSONObject.NULL ? def : value.toString();
    }

    public String getConfigString(String key, String def) {
        return getString(key, def);
    }

    public double getDouble(String key, double def) {
        Object value = data.opt(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value instanceof String ? Double.parseDouble((String) value) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * Receives the config's sections; each handler is called with the section's JSON text, or
     * null when the config has none.
     */
    public abstract static class RemoteConfigListener {
        public void onAdConfig(String config) {}

        public void onCustomerConfig(String config) {}

        public void onGameServicesConfig(String config) {}

        public void onGridRemoteConfig(String config) {}

        public void onPaymentConfig(String config, String channelConfig) {}

        public void onTrackConfig(String config) {}

        /** Called after all sections. */
        public void onConfigReady() {}
    }
}
