package adtype;

/**
 * The SDK's ad formats. format is the name sent with ad events; typeName the one used in
 * counters and per-format keys.
 */
public enum AdType {
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded");

    public final String format;
    public final String typeName;

    AdType(String name) {
        this.format = name;
        this.typeName = name;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getName() {
        return typeName;
    }

    public String getSceneName() {
        return typeName;
    }
}
