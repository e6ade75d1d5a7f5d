// Stand-in for a renamed copy of Guava's object helpers (shaded in an ad SDK, not rebuilt).
package util;

public final class Fallbacks {
    private Fallbacks() {
    }

    public static <T> T firstNonNull(T first, T second) {
        if (first != null) {
            return first;
        }
        if (second != null) {
            return second;
        }
        throw new NullPointerException("Both parameters are null");
    }
}
