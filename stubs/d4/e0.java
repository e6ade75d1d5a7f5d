// Stand-in for a shaded Guava Preconditions copy (obfuscated, not rebuilt): checkState with a message template.
package d4;

public final class e0 {
    private e0() {
    }

    public static void g(boolean expression, String template, Object[] args) {
        if (!expression) {
            throw new IllegalStateException(String.format(template, args));
        }
    }
}
