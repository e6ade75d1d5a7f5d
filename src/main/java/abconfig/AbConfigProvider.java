package abconfig;

/**
 * The SDK's A/B values as its users read them: typed reads with the caller's default, the
 * overrides sent with the next fetch, and the values as JSON.
 */
public abstract class AbConfigProvider {
    public abstract boolean getBoolean(String key, boolean defVal);

    public abstract double getDouble(String key, double defVal);

    public abstract float getFloat(String key, float defVal);

    public abstract int getInt(String key, int defVal);

    public abstract long getLong(String key, long defVal);

    public abstract String getString(String key, String defVal);

    public abstract String getAppsflyerId();

    public abstract String toJsonString();

    public abstract void setDefault(String key, Object value);

    public abstract void setOverride(String key, Object value);
}
