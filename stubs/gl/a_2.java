// Stand-in for the byte buffer of a shaded kotlinx-io/okio copy inside an ad SDK (obfuscated, not rebuilt).
package gl;

public class a_2 {
    private final byte[] data;
    private int position;

    public a_2(byte[] data) {
        this.data = data;
    }

    public boolean exhausted() {
        return position >= data.length;
    }

    public byte readByte() {
        if (exhausted()) {
            throw new IllegalStateException("exhausted");
        }
        return data[position++];
    }
}
