// Stand-in for an ad SDK waterfall log helper (renamed, not rebuilt).
package waterfall;

public final class LogFormatter {
    private LogFormatter() {
    }

    public static String formatPlacement(String placement) {
        return placement == null ? "default" : placement;
    }

    public static String formatPrice(Object price) {
        return String.valueOf(price);
    }
}
