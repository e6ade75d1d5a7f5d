// Stand-in for an obfuscated ad SDK callback holder (not rebuilt): the callback type the glue implements.
package ff;

public final class g {
    private g() {
    }

    public interface a_2 {
        /** Maps one value. */
        Object apply(Object value);

        /** Whether the layout slot (position, size, direction) qualifies. */
        boolean evaluate(int x, int y, int width, int height, int layoutDirection);
    }
}
